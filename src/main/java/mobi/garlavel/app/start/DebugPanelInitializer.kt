package mobi.garlavel.app.start

import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.debugpanel.DebugPanelCriterion
import mobi.garlavel.debugpanel.EventFilterController
import mobi.garlavel.debugpanel.EventsNotificationController

/**
 * Starts the debug panel's controllers at start in builds that have the panel: the events filter
 * and the recent events notification follow the app's lifecycle from then on. (The panel's own
 * notification controller opens DebugPanelActivity, which this build does not hold.)
 */
class DebugPanelInitializer @Inject constructor(
    private val filterController: Lazy<EventFilterController>,
    private val eventsNotificationController: Lazy<EventsNotificationController>,
    private val criterion: DebugPanelCriterion,
) {

    fun initialize() {
        if (!criterion.isAvailable()) return
        filterController.get().register()
        eventsNotificationController.get().register()
    }
}
