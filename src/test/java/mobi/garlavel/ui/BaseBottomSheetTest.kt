package mobi.garlavel.ui

import android.os.Looper
import java.time.Duration
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import mobi.garlavel.R
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetInteractions
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseBottomSheetTest {

    /** Runs the panel's slide animation frame by frame, as drawing would. */
    private fun settle(panel: SlidingUpPanelLayout) {
        repeat(120) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            panel.computeScroll()
        }
    }

    @Test
    fun sheetShowsItsContentExpandsAndIsRemovedWhenDismissed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = android.R.id.custom })
        val presenter = BaseBottomSheetPresenter()
        val sheet = BaseBottomSheetFragment().apply {
            this.presenter = presenter
            arguments = BaseBottomSheetPresenter.fillArgs(contentLayoutRes = R.layout.menu_view_item)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.custom, sheet, "sheet").commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val panel = sheet.requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout)
        assertNotNull(sheet.requireView().findViewById(R.id.menuItemTitle))
        settle(panel)
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, panel.panelState)

        BaseBottomSheetInteractions(presenter).dismiss()
        settle(panel)
        assertNull(activity.supportFragmentManager.findFragmentByTag("sheet"))
    }
}
