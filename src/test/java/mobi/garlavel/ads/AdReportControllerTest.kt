/*
 * Builds a real activity and adds a FrameLayoutEx holding a fake ad view and a view with the
 * report button's id. It attaches an AdReportController whose AdsManager lists that ad as shown,
 * then replays a drag from the left edge and a tap as touch events. The test then waits for the
 * feedback screen to be started. Finally it checks that the ad was drawn, and drawn only on the
 * main thread.
 */
package mobi.garlavel.ads

import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import co.milavia.bricks.ads.AdsVisibility
import co.milavia.bricks.ads.state.AdInfo
import co.milavia.bricks.ads.state.AdState
import mobi.garlavel.R
import mobi.garlavel.main.UserClassifierActivity
import mobi.garlavel.main.ad.AdsManager
import mobi.garlavel.start.awaitStartups
import mobi.garlavel.support.FeedbackActivity
import mobi.garlavel.view.FrameLayoutEx
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The ad report button: dragged out from the side it opens, and a tap on it takes the shown ads'
 * screenshots and opens the feedback screen with them.
 */
@RunWith(RobolectricTestRunner::class)
class AdReportControllerTest {

    /** An ad's view that notes the threads it is drawn on. */
    private class AdView(context: android.content.Context) : View(context) {
        /**
         * Synchronized, because draws may come from other threads while the test reads the list.
         */
        val drawnOn = java.util.Collections.synchronizedList(mutableListOf<Thread>())

        override fun draw(canvas: Canvas) {
            drawnOn.add(Thread.currentThread())
            super.draw(canvas)
        }
    }

    private fun touch(layout: View, action: Int, x: Float, down: Long, time: Long) {
        // The y coordinate is fixed at 100; only x and the times change between events.
        val event = MotionEvent.obtain(down, time, action, x, 100f, 0)
        layout.dispatchTouchEvent(event)
        event.recycle()
        // Runs whatever the controller posted in response, before the next event.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTapOnTheOpenButtonTakesTheScreenshotsOnTheMainThread() {
        awaitStartups()
        val activity = Robolectric.buildActivity(UserClassifierActivity::class.java).setup().get()
        val layout = FrameLayoutEx(activity)
        val button = View(activity).apply { id = R.id.adReportButton }
        val ad = AdView(activity)
        layout.addView(ad, ViewGroup.LayoutParams(200, 100))
        layout.addView(button, ViewGroup.LayoutParams(80, 80))
        activity.addContentView(layout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        shadowOf(Looper.getMainLooper()).idle()
        // Measured and laid out by hand at 320x470, so the ad and button get their 200x100 and
        // 80x80 sizes.
        layout.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 320, 470)
        // Drops draws made during setup, so only draws after the gesture are checked.
        ad.drawnOn.clear()
        val ads = object : AdsManager {
            override fun setAdsState(state: AdsVisibility.State) {}
            // The only ad reported is this view, in the SHOWN state.
            override fun getAdStates(): Map<View, AdInfo> = mapOf(ad to AdInfo(AdState.SHOWN, "42", "admob"))
            override fun onReportButtonShown() {}
            override fun onReportButtonHidden() {}
        }
        val controller = AdReportController(activity, ads)
        controller.attach(layout)

        // The button is dragged out from the left edge, slowly, then tapped.
        val start = SystemClock.uptimeMillis()
        touch(layout, MotionEvent.ACTION_DOWN, 20f, start, start)
        touch(layout, MotionEvent.ACTION_MOVE, 120f, start, start + 500)
        touch(layout, MotionEvent.ACTION_MOVE, 220f, start, start + 1000)
        touch(layout, MotionEvent.ACTION_UP, 220f, start, start + 2000)
        // The tap is a new gesture with its own down time, lasting 50 ms at x = 40.
        touch(layout, MotionEvent.ACTION_DOWN, 40f, start + 3000, start + 3000)
        touch(layout, MotionEvent.ACTION_UP, 40f, start + 3000, start + 3050)

        val end = System.currentTimeMillis() + 10_000
        // Screenshot and start may finish later, so this polls for up to 10 s of wall-clock time,
        // idling the main looper each round.
        while (shadowOf(activity).nextStartedActivity?.component?.className != FeedbackActivity::class.java.name) {
            check(System.currentTimeMillis() < end) { "the feedback screen did not open" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(ad.drawnOn.isNotEmpty())
        // Filtering out the main thread must leave nothing; any other drawing thread fails the
        // test.
        assertEquals(listOf<Thread>(), ad.drawnOn.filter { it !== Looper.getMainLooper().thread })
        controller.detach()
    }
}
