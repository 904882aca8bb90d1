package mobi.garlavel.onboarding.notifications.ui.view

import com.arkivanov.mvikotlin.core.view.MviView
import mobi.garlavel.onboarding.notifications.ui.model.PermissionState

/**
 * The notifications frequency page: three frequency buttons, the permission prompts and the way
 * on. It renders no state of its own; the store's labels reach it as [Command]s.
 */
interface NotificationsFrequencyView : MviView<Nothing, NotificationsFrequencyView.Event> {

    fun handleCommand(command: Command)

    sealed class Event {
        object LowFrequencyClicked : Event()
        object MediumFrequencyClicked : Event()
        object HighFrequencyClicked : Event()
        object NotificationsAllowed : Event()
        object NotificationsProhibited : Event()
    }

    sealed class Command {
        /** The permission is to be asked for; before Android 13 only [cachedPermissionState] tells whether it was answered. */
        data class RequestNotificationPermission(val cachedPermissionState: PermissionState) : Command()
        object RequestPostNotificationsPermissionTiramisu : Command()
        object RequestPostNotificationsPermissionFake : Command()
        object FinishView : Command()
    }
}
