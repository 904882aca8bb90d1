/*
 * Maps each view event of the frequency page to the store intent it stands for: a frequency button
 * becomes a frequency choice, and a permission answer becomes the allow or prohibit intent.
 */
package mobi.garlavel.onboarding.notifications.ui.transformers

import javax.inject.Inject
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore.Frequency
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore.Intent
import mobi.garlavel.onboarding.notifications.ui.view.NotificationsFrequencyView.Event

class EventToIntentTransformer @Inject constructor() : (Event) -> Intent {

    /**
     * The when has no else branch, so a new Event subtype won't compile until it is mapped here.
     */
    override fun invoke(event: Event): Intent = when (event) {
        Event.LowFrequencyClicked -> Intent.ChooseFrequency(Frequency.LOW)
        Event.MediumFrequencyClicked -> Intent.ChooseFrequency(Frequency.MEDIUM)
        Event.HighFrequencyClicked -> Intent.ChooseFrequency(Frequency.HIGH)
        Event.NotificationsAllowed -> Intent.AllowNotifications
        Event.NotificationsProhibited -> Intent.ProhibitNotifications
    }
}
