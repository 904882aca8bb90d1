/*
 * Checks DelayedProgressBar's timing on the main looper. setVisibilityWithDelay applies only once
 * its delay has passed, and resetDelay shows a pending bar at once. Setting visibility directly
 * drops a pending show. The bar starts GONE as the activity's content, and advance moves the
 * looper clock.
 */
package mobi.garlavel.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import java.time.Duration
import mobi.garlavel.view.progress.DelayedProgressBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DelayedProgressBarTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val bar = DelayedProgressBar(activity).apply {
        visibility = View.GONE
        activity.setContentView(this)
    }

    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun delayedShowWaitsForTheDelayAndResetShowsAtOnce() {
        bar.setVisibilityWithDelay(View.VISIBLE, 300L)
        // At 299 ms the bar is still GONE, and at exactly 300 ms it is VISIBLE.
        advance(299L)
        assertEquals(View.GONE, bar.visibility)
        advance(1L)
        assertEquals(View.VISIBLE, bar.visibility)

        bar.visibility = View.GONE
        bar.showDelayed()
        bar.resetDelay()
        assertEquals(View.VISIBLE, bar.visibility)
    }

    @Test
    fun hidingCancelsAPendingShow() {
        bar.showDelayed()
        // Setting visibility directly drops the pending showDelayed, so even 5 seconds later the
        // bar stays INVISIBLE.
        bar.visibility = View.INVISIBLE
        advance(5_000L)
        assertEquals(View.INVISIBLE, bar.visibility)
    }
}
