/*
 * Dagger module that picks the phone-registration navigator and toolbar controller for a fragment
 * from the runtime type of the host activity. Each @FragmentScope provider checks the injected
 * AppCompatActivity against the messenger, menu and wizard activities in turn and returns the
 * matching implementation.
 */
package mobi.garlavel.messenger.di

import androidx.appcompat.app.AppCompatActivity

import co.`milavia`.bricks.Assert

import dagger.Module
import dagger.Provides

import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.items.elements.phone.ElementsMessengerRegistrationNavigator
import mobi.garlavel.gallery.items.elements.phone.ElementsMessengerRegistrationToolbarController
import mobi.garlavel.gallery.items.elements.phone.PhoneRequestStateModel
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger.MessengerBaseActivity
import mobi.garlavel.messenger.ui.MessengerNavigator
import mobi.garlavel.messenger.ui.MessengerToolbarHelper
import mobi.garlavel.messenger.ui.registration.phone.navigator.MessengerMessengerRegistrationNavigator
import mobi.garlavel.messenger.ui.registration.phone.navigator.MessengerRegistrationNavigator
import mobi.garlavel.messenger.ui.registration.phone.toolbar.MessengerMessengerRegistrationToolbarController
import mobi.garlavel.messenger.ui.registration.phone.toolbar.MessengerRegistrationToolbarController
import mobi.garlavel.profile.wizard.WizardActivity
import mobi.garlavel.profile.wizard.phone.WizardMessengerRegistrationNavigator

@Module
class MessengerFragmentModule {

    /**
     * The menu and wizard hosts both get the root navigation controller and the phone request
     * state model; only the messenger host uses MessengerNavigator.
     */
    @Provides
    @FragmentScope
    fun provideMessengerRegistrationNavigator(
        activity: AppCompatActivity,
        phoneRequestStateModel: PhoneRequestStateModel,
        rootNavigationController: RootNavigationController,
        messengerNavigator: MessengerNavigator
    ): MessengerRegistrationNavigator =
        when (activity) {
            is MessengerBaseActivity -> MessengerMessengerRegistrationNavigator(messengerNavigator)
            is MenuActivity -> ElementsMessengerRegistrationNavigator(rootNavigationController, phoneRequestStateModel)
            is WizardActivity -> WizardMessengerRegistrationNavigator(rootNavigationController, phoneRequestStateModel)
            else -> {
                // An activity of any other type is reported as unsupported here.
                Assert.fail("Unsupported activity=$activity")
                // If Assert.fail returns, the messenger variant is used so that Dagger still gets
                // a value.
                MessengerMessengerRegistrationNavigator(messengerNavigator)
            }
        }

    /**
     * The wizard and menu hosts share one toolbar controller, which needs no dependencies; only
     * the messenger variant uses MessengerToolbarHelper.
     */
    @Provides
    @FragmentScope
    fun provideMessengerRegistrationToolbarController(
        activity: AppCompatActivity,
        messengerToolbarHelper: MessengerToolbarHelper
    ): MessengerRegistrationToolbarController =
        when (activity) {
            is MessengerBaseActivity -> MessengerMessengerRegistrationToolbarController(messengerToolbarHelper)
            is WizardActivity, is MenuActivity -> ElementsMessengerRegistrationToolbarController()
            else -> {
                Assert.fail("Unsupported activity=$activity")
                // Like the navigator provider, an unsupported host falls back to the messenger
                // variant once the failure is reported.
                MessengerMessengerRegistrationToolbarController(messengerToolbarHelper)
            }
        }
}
