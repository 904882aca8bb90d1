package mobi.garlavel.main.toolbar

import android.app.Activity
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.main.menu.regular.MenuController
import mobi.garlavel.studio.StudioAnalyticsManager

/**
 * What a section's toolbar does in the main screen's menu where the sections sit in the toolbar
 * (the tabs experiments): the section shown and the opening of another, reported as a tap on the
 * menu's item.
 */
class ToolbarMenuInteractions @Inject constructor(
    private val activity: Activity,
    private val innerEventsTracker: InnerEventsTracker,
    private val menuController: MenuController,
    private val studioAnalyticsManager: StudioAnalyticsManager,
) {

    val currentSection: MainMenuItem?
        get() = menuController.currentItem

    /** Opens the section as the menu does; the section already shown stays as it is. */
    fun openSection(item: MainMenuItem) {
        if (activity.isFinishing || item == menuController.currentItem) {
            return
        }
        innerEventsTracker.trackMainMenuItemTapped(item)
        menuController.open(item)
    }
}
