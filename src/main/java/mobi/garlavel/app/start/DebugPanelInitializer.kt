package mobi.garlavel.app.start

import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.debugpanel.DebugPanelCriterion
import mobi.garlavel.debugpanel.DebugPanelNotificationController
import mobi.garlavel.debugpanel.EventFilterController
import mobi.garlavel.debugpanel.EventsNotificationController

/**
 * Starts the debug panel's controllers at start in builds that have the panel: the events filter
 * and the recent events notification follow the app's lifecycle from then on, as do the panels'
 * own notices (DebugPanelNotificationController).
 */
class DebugPanelInitializer @Inject constructor(
    private val notificationController: Lazy<DebugPanelNotificationController>,
    private val filterController: Lazy<EventFilterController>,
    private val eventsNotificationController: Lazy<EventsNotificationController>,
    private val criterion: DebugPanelCriterion,
) {

    fun initialize() {
        if (!criterion.isAvailable()) return
        notificationController.get().register()
        filterController.get().register()
        eventsNotificationController.get().register()
    }
}
