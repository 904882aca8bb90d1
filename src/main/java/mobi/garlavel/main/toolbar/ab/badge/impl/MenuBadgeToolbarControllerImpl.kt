/*
 * Draws a round dot at the right of the main menu button's text whenever the badge stream says
 * visible, and clears it otherwise. bind starts one main-thread subscription per toolbar,
 * replacing any earlier one, and unbind ends it. Each visible value also reports a shown event to
 * analytics.
 */
package mobi.garlavel.main.toolbar.ab.badge.impl

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeAnalyticsManager
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeController
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController

/**
 * The badge on a section's menu button (experiment menu_badge_android, group B): a dot beside the
 * button's text while [MenuBadgeController] says so; its first showing is reported.
 */
class MenuBadgeToolbarControllerImpl(
    private val fragment: Fragment,
    private val menuBadgeAnalyticsManager: MenuBadgeAnalyticsManager,
    private val menuBadgeController: MenuBadgeController
) : MenuBadgeToolbarController {

    /**
     * The live badge subscription, null while unbound; bind and unbind both dispose it so that
     * only one feeds the button.
     */
    private var subscription: Disposable? = null

    override fun bind(toolbar: Toolbar) {
        // A toolbar without the menu button returns here, before any subscription is touched.
        val menuButton = toolbar.findViewById<TextView>(R.id.toolbarMainMenuButton) ?: return
        subscription?.dispose()
        subscription = menuBadgeController.observeBadgeVisible()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ visible -> showBadge(menuButton, visible) }, { })
    }

    override fun unbind() {
        subscription?.dispose()
        subscription = null
    }

    private fun showBadge(menuButton: TextView, visible: Boolean) {
        val badge = if (visible) {
            val size = fragment.resources.getDimensionPixelSize(R.dimen.menu_badge_size)
            // A new oval is built for every visible value, sized from the badge dimension in
            // pixels. setCompoundDrawables draws by the drawable's own bounds, so without
            // setBounds the dot would have no size.
            ShapeDrawable(OvalShape()).apply {
                paint.color = ContextCompat.getColor(menuButton.context, R.color.main_menu_counter_background)
                setBounds(0, 0, size, size)
            }
        } else {
            null
        }
        // Only the end (right) slot is set, and null removes the dot; any drawables in the other
        // slots are cleared too.
        menuButton.setCompoundDrawables(null, null, badge, null)
        // This reports every true that arrives, not just the first. Upstream distinctUntilChanged
        // limits it to each false-to-true change and to the first value after each bind.
        if (visible) {
            menuBadgeAnalyticsManager.trackMenuBadgeShown()
        }
    }
}
