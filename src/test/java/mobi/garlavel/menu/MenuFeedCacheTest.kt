/*
 * Checks that a GarlaVelFeedCache holding one content item, a has-next flag and position 0 comes
 * back with the same values after a round trip through a Bundle written to and read from a Parcel,
 * the way an activity's saved state is stored. The cache is filled first and the source feed is
 * then emptied. The bundle is then serialised, the parcel is rewound and read, and the restored
 * fields are compared.
 */
package mobi.garlavel.menu

import android.os.Bundle
import android.os.Parcel
import mobi.garlavel.gallery.cache.GarlaVelFeedCache
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuFeedCacheTest {

    @Test
    fun theFeedASectionOpensWithSurvivesTheSavedStateWithItsPosition() {
        // as MenuController.processMenuIntent caches the content a push or link starts with
        val feed = GarlaVelFeed()
        feed.content.items.add(GarlaVel().apply { id = "c1" })
        feed.content.paging.setHasNext(true)
        val cache = GarlaVelFeedCache()
        cache.feed = feed
        cache.position = 0
        feed.content.items.clear() // the cache keeps its own copy

        val state = Bundle().apply { putParcelable("cache", cache) }
        val parcel = Parcel.obtain()
        // writeToParcel leaves the parcel's position at the end of what it wrote, so
        // setDataPosition(0) rewinds it; without that, createFromParcel would read from the end
        // and find no bundle.
        state.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // getParcelable unparcels the bundle's contents with this class loader, which must see the
        // app's classes to find GarlaVelFeedCache's CREATOR.
        val restored = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = javaClass.classLoader }
            .getParcelable<GarlaVelFeedCache>("cache")!!
        // Recycled only after getParcelable has read the cache out of the bundle.
        parcel.recycle()

        assertEquals(listOf("c1"), restored.feed.content.items.map { it.id })
        assertTrue(restored.feed.hasNext())
        assertEquals(0, restored.position)
    }
}
