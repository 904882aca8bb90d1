package mobi.garlavel.profile.wizard.phone

import mobi.garlavel.gallery.items.elements.phone.PhoneRequestStateModel
import mobi.garlavel.gallery.items.elements.phone.model.PhoneState
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger.ui.registration.phone.navigator.MessengerRegistrationNavigator

/**
 * The wizard's phone registration: the code is confirmed on a screen over the wizard
 * (WizardConfirmScreenFragment); once confirmed, that screen closes and the wizard hears that the
 * phone is verified (it then drops its phone page).
 */
class WizardMessengerRegistrationNavigator(
    private val rootNavigationController: RootNavigationController,
    private val phoneRequestStateModel: PhoneRequestStateModel
) : MessengerRegistrationNavigator {

    override fun openConfirmScreen() {
        rootNavigationController.navigateTo(WizardConfirmScreenFragment.TAG)
    }

    override fun onPhoneConfirmed() {
        rootNavigationController.exit()
        phoneRequestStateModel.setState(PhoneState.VERIFIED)
    }
}
