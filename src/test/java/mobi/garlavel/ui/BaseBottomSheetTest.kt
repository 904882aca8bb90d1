/*
 * Runs BaseBottomSheetFragment inside a Robolectric activity and checks its SlidingUpPanelLayout.
 * The sheet shows the content layout passed through fillArgs and slides to EXPANDED. The fragment
 * is gone after a dismiss, whether the dismiss comes straight from BaseBottomSheetInteractions or
 * from the level-up popup's close button. One BaseBottomSheetPresenter is shared by the fragment
 * and by the interactions object that wraps it, so a dismiss reaches the sheet on screen. Panel
 * slides don't advance by themselves here, so settle steps the main looper and the scroller
 * together.
 */
package mobi.garlavel.ui

import android.os.Looper
import android.view.View
import java.time.Duration
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import feature.achievements.core.viewmodel.LevelUpViewModel
import mobi.garlavel.R
import mobi.garlavel.achievements.popups.AchievementsPopupController
import mobi.garlavel.achievements.popups.levelup.LevelPopupInteractions
import mobi.garlavel.achievements.popups.levelup.LevelUpBottomSheetPresenter
import mobi.garlavel.achievements.popups.levelup.ViewBinder
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.di.Injector
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetInteractions
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetPresenter
import mobi.garlavel.notifications.handlers.achievement.AchievementNotificationHandler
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
        // 120 steps of 16 ms move the clock 1920 ms. Calling computeScroll after each step moves
        // the panel's scroller on, as a draw pass would.
        repeat(120) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            panel.computeScroll()
        }
    }

    @Test
    fun sheetShowsItsContentExpandsAndIsRemovedWhenDismissed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The container gets the android.R.id.custom id so the fragment transaction below has a
        // view to add the sheet into.
        activity.setContentView(FrameLayout(activity).apply { id = android.R.id.custom })
        val presenter = BaseBottomSheetPresenter()
        val sheet = BaseBottomSheetFragment().apply {
            this.presenter = presenter
            // fillArgs stores the content layout in the arguments. menu_view_item is used because
            // it holds menuItemTitle, which the first check looks for.
            arguments = BaseBottomSheetPresenter.fillArgs(contentLayoutRes = R.layout.menu_view_item)
        }
        // commitNow attaches the fragment synchronously, so requireView works at once, and idle
        // runs any main-thread work it posted.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.custom, sheet, "sheet").commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val panel = sheet.requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout)
        assertNotNull(sheet.requireView().findViewById(R.id.menuItemTitle))
        settle(panel)
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, panel.panelState)

        // The dismiss goes through the presenter the fragment holds. Removal of the fragment is
        // only checked after the slide has settled.
        BaseBottomSheetInteractions(presenter).dismiss()
        settle(panel)
        assertNull(activity.supportFragmentManager.findFragmentByTag("sheet"))
    }

    @Test
    fun theLevelUpPopupsCloseButtonSlidesTheSheetAway() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = android.R.id.custom })
        val presenter = BaseBottomSheetPresenter()
        val sheet = BaseBottomSheetFragment().apply {
            this.presenter = presenter
            arguments = BaseBottomSheetPresenter.fillArgs(contentLayoutRes = R.layout.achievement_level_up_popup)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.custom, sheet, "sheet").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val panel = sheet.requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout)
        settle(panel)

        // Reads innerStat from the injected InnerAnalytic by reflection, so LevelPopupInteractions
        // gets the same stat object the analytic uses.
        val analytic = Injector.entry<InnerAnalytic>("innerAnalytic")
        val innerStat = InnerAnalytic::class.java.getDeclaredField("innerStat").apply { isAccessible = true }.get(analytic) as InnerStat
        // The last argument wraps the sheet's own presenter, which is how the popup's close button
        // can dismiss this sheet.
        val levelUp = LevelUpBottomSheetPresenter(
            ViewBinder(), AchievementsPopupController(), LevelPopupInteractions(innerStat), analytic.innerEvents(),
            AchievementNotificationHandler(activity), LevelUpViewModel(), BaseBottomSheetInteractions(presenter)
        )
        // Binds the level-up presenter to the view the sheet already shows, with arguments built
        // from the ids u1 and r1.
        levelUp.onViewCreated(sheet.requireView(), LevelUpBottomSheetPresenter.putArgs(LevelUpBottomSheetPresenter.Args("u1", "r1")))

        // The close click starts the slide-away, and the fragment is only gone once settle has run
        // the animation out.
        sheet.requireView().findViewById<View>(R.id.closePopup).performClick()
        settle(panel)
        assertNull(activity.supportFragmentManager.findFragmentByTag("sheet"))
    }
}
