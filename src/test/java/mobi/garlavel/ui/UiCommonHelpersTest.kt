/*
 * Checks three helpers. ReportHelper switches the visibility of views it finds by id.
 * KeyboardHelper detects the keyboard opening and closing from layout heights. GarlaVelSchedulers
 * resizes the content thread pool from a feature setting. The report views are plain TextViews
 * that all start GONE, so each visibility the test checks was set by the helper.
 */
package mobi.garlavel.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import co.`milavia`.app_settings.entities.RawAppSetting
import co.`milavia`.bricks.extras.threads.BricksExecutors
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.helpers.ReportHelper
import mobi.garlavel.util.KeyboardHelper
import mobi.garlavel.util.rx.GarlaVelSchedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UiCommonHelpersTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun view(id: Int) = TextView(context).apply { this.id = id; visibility = View.GONE }

    @Test
    fun reportHelperShowsTheEmojiOnlyWithTextAndRetryHidesTheError() {
        val root = FrameLayout(context)
        listOf(R.id.report_layout, R.id.report_emoji, R.id.report_text, R.id.view_try_again, R.id.report_progress_bar)
            .forEach { root.addView(view(it)) }
        var retries = 0
        // bind looks up the report views by id in root, and the retry listener counts calls.
        val helper = ReportHelper().apply {
            bind(root)
            setRetryListener { retries++ }
        }

        // With null emoji and only text, the report shows and the emoji view stays GONE.
        helper.setReportText(null, "nothing here")
        helper.showReport()
        assertEquals(View.VISIBLE, helper.reportLayout!!.visibility)
        assertEquals(View.GONE, helper.reportEmodji!!.visibility)

        // An error after loading shows the retry view and hides the progress bar.
        helper.showLoading()
        helper.showError()
        assertEquals(View.VISIBLE, helper.tryAgainView!!.visibility)
        assertEquals(View.GONE, helper.progressBar!!.visibility)

        // One click calls the retry listener once and hides both the retry view and the report.
        helper.tryAgainView!!.performClick()
        assertEquals(1, retries)
        assertEquals(View.GONE, helper.tryAgainView!!.visibility)
        assertEquals(View.GONE, helper.reportLayout!!.visibility)
    }

    @Test
    fun keyboardHelperReportsOnlyOpenAndCloseTransitions() {
        val events = mutableListOf<String>()
        val root = FrameLayout(context)
        val content = View(context)
        root.addView(content)
        // The last argument, 100, is the height threshold for the keyboard.
        val helper = KeyboardHelper(context, object : KeyboardHelper.KeyboardEventsListener {
            override fun onKeyboardOpened() { events += "open" }
            override fun onKeyboardClosed() { events += "close" }
        }, 100)
        // onStart hooks the helper to the content's view tree, so the dispatches below reach it
        // until onStop.
        helper.onStart(content)

        // With the root 1000 px tall, content at 500 px reports open. A second pass at the same
        // height adds nothing, and 950 px reports close, since a 50 px gap is under 100.
        root.layout(0, 0, 400, 1000)
        content.layout(0, 0, 400, 500)
        content.viewTreeObserver.dispatchOnGlobalLayout()
        content.viewTreeObserver.dispatchOnGlobalLayout()
        content.layout(0, 0, 400, 950)
        content.viewTreeObserver.dispatchOnGlobalLayout()
        helper.onStop()

        assertEquals(listOf("open", "close"), events)
    }

    @Test
    fun raisingTheFetchPoolPastItsMaximumResizesIt() {
        val helper = GarlaVelAppFeaturesHelper()
        // The feature parameters ask for 12 core threads and 16 maximum, and the internal
        // parameter enables them.
        helper.fetchThreadsParams.setRawAppSetting(RawAppSetting(helper.fetchThreadsParams.name, params = mapOf(
            "core_fetch_threads_count" to 12L, "max_fetch_threads_count" to 16L), internalParams = mapOf("enabled" to "true")))
        val pool = BricksExecutors.CONTENT_THREAD_POOL_EXECUTOR
        // ThreadPoolExecutor rejects a core size above its maximum, so this check makes the test
        // show that the update applies both sizes in a working order.
        assertTrue(pool.maximumPoolSize < 12)

        GarlaVelSchedulers.onFeaturesUpdated(helper)

        assertEquals(12, pool.corePoolSize)
        assertEquals(16, pool.maximumPoolSize)
    }
}
