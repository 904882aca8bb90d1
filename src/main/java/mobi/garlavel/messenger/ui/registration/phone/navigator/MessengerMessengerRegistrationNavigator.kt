package mobi.garlavel.messenger.ui.registration.phone.navigator

import mobi.garlavel.messenger.ui.MessengerNavigator

/** The phone registration in messenger v1's host: its screens follow one another there. */
class MessengerMessengerRegistrationNavigator(
    private val messengerNavigator: MessengerNavigator
) : MessengerRegistrationNavigator {

    override fun openConfirmScreen() {
        messengerNavigator.openPhoneConfirmation()
    }

    override fun onPhoneConfirmed() {
        messengerNavigator.closePhoneRegistration()
    }
}
