package mobi.garlavel.onboarding.notifications.ui.model

/**
 * What the user answered the notifications prompt, as kept by
 * [mobi.garlavel.onboarding.notifications.domain.repository.PostNotificationsPermissionStateRepository]
 * (before Android 13 the app's own prompt is the only answer there is).
 */
enum class PermissionState {
    NOT_GRANTED,
    GRANTED,
    DENIED
}
