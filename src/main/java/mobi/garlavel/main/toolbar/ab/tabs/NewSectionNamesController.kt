package mobi.garlavel.main.toolbar.ab.tabs

import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion
import mobi.garlavel.interstitial.onbutton.main.OnButtonInsertRemoveItemStateController
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.main.toolbar.ToolbarMenuInteractions

/**
 * The featured and collective tabs under the sections' new names (experiment
 * new_section_names_android, group B), which bring the tabs too. A tab's tap is reported by the
 * toolbar's interactions, as the menu's is.
 */
class NewSectionNamesController @Inject constructor(
    fragment: Fragment,
    notificationCounterManager: NotificationCounterManager,
    toolbarMenuInteractions: ToolbarMenuInteractions,
    eventsTracker: InnerEventsTracker,
    hideCollectiveCriterion: HideCollectiveCriterion,
    onButtonInsertRemoveItemStateController: OnButtonInsertRemoveItemStateController,
) : FeaturedCollectiveTopMenuToolbarController(
    fragment,
    notificationCounterManager,
    toolbarMenuInteractions,
    hideCollectiveCriterion,
    onButtonInsertRemoveItemStateController
) {

    override fun titleOf(item: MainMenuItem): Int = when (item) {
        MainMenuItem.FEATURED -> R.string.section_new_name_featured
        MainMenuItem.COLLECTIVE -> R.string.section_new_name_collective
        else -> item.textRes
    }
}
