package mobi.garlavel.onboarding.notifications.ui.transformers

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.onboarding.notifications.domain.repository.PostNotificationsPermissionStateRepository
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore.Label
import mobi.garlavel.onboarding.notifications.ui.view.NotificationsFrequencyView.Command

/**
 * The labels the view acts on: the permission request (with the answer kept so far) and the end
 * of the page once the permission is answered; the others are for analytics only.
 */
class LabelToCommandTransformer @Inject constructor() : (Label) -> Command? {

    override fun invoke(label: Label): Command? = when (label) {
        Label.NotificationsPermissionIsRequested ->
            Command.RequestNotificationPermission(PostNotificationsPermissionStateRepository(Prefs.instance()).getState())
        Label.NotificationsArePermitted,
        Label.NotificationsAreProhibited -> Command.FinishView
        Label.FeatureIsLaunched,
        Label.LowNotificationsFrequencyIsChosen,
        Label.MediumNotificationsFrequencyIsChosen,
        Label.HighNotificationsFrequencyIsChosen -> null
    }
}
