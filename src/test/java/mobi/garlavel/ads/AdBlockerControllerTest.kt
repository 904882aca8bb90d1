package mobi.garlavel.ads

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.main.ad.AdBlockerController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The ad blocker guess: five failures in a row that look like a blocked ad (error 4), while the
 * server answers, are reported once per visible period; a loaded ad or another error starts the
 * count again, and without a server answer nothing counts.
 */
@RunWith(RobolectricTestRunner::class)
class AdBlockerControllerTest {

    private var reports = 0

    private val tracker = object : InnerEventsTracker(null, null, null) {
        override fun trackAdBlocked(blockedAds: List<String>) {
            reports++
        }
    }

    @Test
    fun fiveBlockedLookingFailuresWhileTheServerAnswersAreReportedOncePerVisiblePeriod() {
        val controller = AdBlockerController(tracker)
        repeat(5) { controller.onAdFailed(4) }
        assertEquals(0, reports)

        controller.onServerResponseSuccess()
        repeat(4) { controller.onAdFailed(4) }
        controller.onAdLoaded()
        repeat(4) { controller.onAdFailed(4) }
        controller.onAdFailed(3)
        repeat(4) { controller.onAdFailed(4) }
        assertEquals(0, reports)
        controller.onAdFailed(4)
        assertEquals(1, reports)
        repeat(5) { controller.onAdFailed(4) }
        assertEquals(1, reports)

        controller.onAppInvisible()
        controller.onAppVisible()
        controller.onServerResponseSuccess()
        repeat(5) { controller.onAdFailed(4) }
        assertEquals(2, reports)
    }
}
