/*
 * Exercises NativeHeaderBiddingControllerV3 through its keywordsLoader, using fake bidders that
 * record the sex they were asked with and emit fixed bids. The controller gets a real
 * NativeBidsStorage, waterfall lazies that throw if touched, and listeners allocated without
 * constructors. The test checks that all regular adapters are asked, that the highest bid becomes
 * the keywords and the rest stay stored, and that bidLose returns the handed bid to the storage.
 * That returned bid then beats a post-bid adapter's lower bid, and a disabled controller yields
 * null without asking any bidder.
 */
package mobi.garlavel.ads.headerbidding

import android.location.Location
import android.os.SystemClock
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.headerbidding.adapters.NativeHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.logs.HeaderBiddingLogger
import co.`milavia`.bricks.ads.headerbidding.logs.IHeaderBiddingLogger
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidType
import co.`milavia`.bricks.ads.headerbidding.storage.BidsComparator
import co.`milavia`.bricks.ads.headerbidding.storage.NativeBidsStorage
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository
import co.`milavia`.bricks.ads.in_house_native.waterfall.InHouseNativeWaterfallFactory
import com.mopub.nativeads.KeywordsLoader
import com.mopub.nativeads.garlavel.NativeAdGallerySourceType
import dagger.Lazy
import io.reactivex.Observable
import mobi.garlavel.ads.headerbidding.engine_v3.NativeHeaderBiddingControllerV3
import mobi.garlavel.ads.headerbidding.engine_v3.NativeHeaderBiddingFeaturesListenerV3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The feed pager's header bidding (engine v3): every bidder is asked at once, the best live bid
 * goes to the MoPub request as its keywords, the others stay in the storage, and the bids handed
 * out come back when another ad wins. Switched off, it asks no bidder.
 */
@RunWith(RobolectricTestRunner::class)
class NativeHeaderBiddingV3Test {

    /**
     * Shared with the controller, so the test can inspect which bids remain after each request.
     */
    private val storage = NativeBidsStorage(BidsComparator())
    /**
     * Each bidder appends under synchronized(asked), as bidders may be asked from other threads.
     */
    private val asked = mutableListOf<String>()

    /**
     * A native bid whose keywords are "hb_pb:<cost>", so the loaded keywords show which bid won;
     * it expires a minute after now on the uptime clock, keeping it live during the test.
     */
    private fun bid(cost: Double) =
        Bid(cost, BidType.NATIVE, "adapter", "hb_pb:$cost", SystemClock.uptimeMillis() + 60_000, emptyMap<String, Any>())

    /**
     * Each call appends "<name> <sex>" to asked, then emits the given bids in order and completes.
     */
    private fun bidder(name: String, vararg bids: Bid) = object : NativeHeaderBiddingAdapter<Bid> {
        override val tag = name
        override val tierName = name
        override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
            synchronized(asked) { asked += "$name $userSex" }
            return Observable.fromArray(*bids)
        }
    }

    /** The features listener and the analytics are reached only once the controller is attached. */
    private fun <T> notAttached(type: Class<T>): T {
        // sun.misc.Unsafe.allocateInstance creates an object without running any constructor, so
        // none of the listener's dependencies have to be supplied.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type) as T
    }

    /**
     * The user's sex "f" shows up in the asked entries, and either throwing Lazy fails the test if
     * a waterfall is ever requested.
     */
    private val controller = NativeHeaderBiddingControllerV3(
        object : IUserDataProvider {
            override fun isTargetingAllowed() = true
            override fun getSex() = "f"
            override fun getBirthdayTimestamp() = 0L
            override fun getLocation(): Location? = null
        },
        HeaderBiddingLogger(IHeaderBiddingLogger.Type.NATIVE),
        NativeAdGallerySourceType,
        storage,
        Lazy<InHouseWaterfallRepository> { throw AssertionError("no waterfall for a pager") },
        Lazy<InHouseNativeWaterfallFactory> { throw AssertionError("no waterfall for a pager") },
        0,
        notAttached(NativeHeaderBiddingFeaturesListenerV3::class.java),
        notAttached(NativeHeaderBiddingAnalyticsListener::class.java)
    )

    /**
     * Starts from the marker "none" so a null result can be told apart from no callback yet. It
     * then sleeps and pumps the main looper until the callback arrives or 5 s pass; on timeout
     * "none" is returned.
     */
    private fun loadKeywords(): String? {
        var keywords: String? = "none"
        controller.keywordsLoader.loadKeywords { keywords = it }
        val until = System.currentTimeMillis() + 5_000
        while (keywords == "none" && System.currentTimeMillis() < until) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        return keywords
    }

    @Test
    fun thePagerGetsTheBestLiveBidAndLostBidsComeBack() {
        controller.isEnabled = true
        controller.adapters = listOf(bidder("a", bid(1.0)), bidder("b", bid(2.5), bid(0.5)))

        // 2.5 is the highest of 1.0, 2.5 and 0.5, so it becomes the keywords; both bidders are
        // asked with sex "f", and the other two bids stay in the storage.
        assertEquals("hb_pb:2.5", loadKeywords())
        assertEquals(listOf("a f", "b f"), asked.sorted())
        assertEquals(listOf(0.5, 1.0), storage.bids.map { it.cost }.sorted())

        // Another ad won: the handed bid goes back, and is the best of the next request.
        controller.bidLose()
        // bidLose puts the handed 2.5 bid back beside the 0.5 and 1.0 bids.
        assertEquals(3, storage.bids.size)
        asked.clear()
        controller.adapters = emptyList()
        // Only the post-bid bidder is left, and its 0.1 bid loses to the returned 2.5 bid from
        // storage.
        controller.postBidAdapters = listOf(bidder("c", bid(0.1)))
        assertEquals("hb_pb:2.5", loadKeywords())

        controller.isEnabled = false
        asked.clear()
        // Switched off, the loader calls back with null and no bidder's getKeywords runs.
        assertNull(loadKeywords())
        assertEquals(emptyList<String>(), asked)
    }
}
