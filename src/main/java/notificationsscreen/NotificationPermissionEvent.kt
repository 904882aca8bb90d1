package notificationsscreen

/**
 * What the user did in the notification permission request (the onboarding's
 * NotificationPermissionRequestDialog hands it to its dispatcher).
 */
class NotificationPermissionEvent {

    sealed class Event {
        object PositiveClick : Event()

        object NegativeClick : Event()
    }
}
