package mobi.garlavel.gallery.items.elements.phone

import mobi.garlavel.gallery.items.elements.phone.model.PhoneState
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger.ui.registration.phone.navigator.MessengerRegistrationNavigator

/**
 * The feed's phone element's registration in the main screen: the code is confirmed on
 * PhoneConfirmationFragment; once confirmed, both registration screens close and the element
 * hears that the phone is verified.
 */
class ElementsMessengerRegistrationNavigator(
    private val rootNavigationController: RootNavigationController,
    private val phoneRequestStateModel: PhoneRequestStateModel
) : MessengerRegistrationNavigator {

    override fun openConfirmScreen() {
        rootNavigationController.navigateTo(PHONE_CONFIRMATION_SCREEN)
    }

    override fun onPhoneConfirmed() {
        rootNavigationController.removeScreensByKey(PHONE_REQUESTING_SCREEN, PHONE_CONFIRMATION_SCREEN)
        phoneRequestStateModel.setState(PhoneState.VERIFIED)
    }

    private companion object {
        const val PHONE_REQUESTING_SCREEN = "PhoneRequestingFragment"
        const val PHONE_CONFIRMATION_SCREEN = "PhoneConfirmationFragment"
    }
}
