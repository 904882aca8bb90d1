package mobi.garlavel.messenger.ui.registration.phone.navigator

/** Where the phone registration goes on: to the code confirmation, and on once the phone is confirmed. */
interface MessengerRegistrationNavigator {

    fun openConfirmScreen()

    fun onPhoneConfirmed()
}
