/*
 * Fills the dependency fields of a WizardPhoneFragment from six providers that the injector keeps
 * from construction. Each injectMembers call reads every provider once and assigns the results.
 * The first two values go through ToolbarFragment_MembersInjector helpers and the remaining four
 * through the static methods here. Building the injector reads no provider, so a provider failure
 * only shows up during injection. The static setters work on their own as well, so one field can
 * be replaced without touching the others.
 */
package mobi.garlavel.profile.wizard.phone;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationViewController;
import mobi.garlavel.messenger.ui.registration.phone.PhoneErrorViewController;

@DaggerGenerated
public final class WizardPhoneFragment_MembersInjector implements MembersInjector<WizardPhoneFragment> {
    /**
     * Providers rather than instances are kept, so each injection asks for fresh values; whether
     * those values are shared between fragments depends on the bindings behind them.
     */
    private final Provider<ToolbarController> toolbarControllerProvider;
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;
    private final Provider<MessengerRegistrationViewController> messengerRegistrationViewControllerProvider;
    private final Provider<PhoneErrorViewController> phoneErrorViewControllerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<KeyboardController> keyboardControllerProvider;

    /**
     * Keeps the six providers as passed; no provider is read and none is checked for null until
     * injectMembers runs.
     */
    public WizardPhoneFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
                                               Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
                                               Provider<MessengerRegistrationViewController> messengerRegistrationViewControllerProvider,
                                               Provider<PhoneErrorViewController> phoneErrorViewControllerProvider,
                                               Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                               Provider<KeyboardController> keyboardControllerProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
        this.messengerRegistrationViewControllerProvider = messengerRegistrationViewControllerProvider;
        this.phoneErrorViewControllerProvider = phoneErrorViewControllerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.keyboardControllerProvider = keyboardControllerProvider;
    }

    /**
     * Sets fields in this order: toolbar controller, view-states holder, registration view
     * controller, phone error view controller, view-model factory, keyboard controller. An
     * exception from one provider leaves the earlier fields assigned and the later ones unchanged.
     */
    @Override
    public void injectMembers(final WizardPhoneFragment instance) {
        // The toolbar controller and view-states holder are set through the
        // ToolbarFragment_MembersInjector helpers, so this class has no setters of its own for
        // them.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
        injectMessengerRegistrationViewController(instance, messengerRegistrationViewControllerProvider.get());
        injectPhoneErrorViewController(instance, phoneErrorViewControllerProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectKeyboardController(instance, keyboardControllerProvider.get());
    }

    /**
     * Wraps the constructor and returns the MembersInjector interface type; like the constructor,
     * it resolves nothing.
     */
    public static MembersInjector<WizardPhoneFragment> create(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
            Provider<MessengerRegistrationViewController> messengerRegistrationViewControllerProvider,
            Provider<PhoneErrorViewController> phoneErrorViewControllerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<KeyboardController> keyboardControllerProvider) {
        return new WizardPhoneFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, messengerRegistrationViewControllerProvider, phoneErrorViewControllerProvider, viewModelFactoryProvider, keyboardControllerProvider);
    }

    /**
     * Writes the field directly, as the annotation's field signature names, so the field must be
     * visible from this package.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.wizard.phone.WizardPhoneFragment.keyboardController")
    public static void injectKeyboardController(WizardPhoneFragment instance,
                                                KeyboardController keyboardController) {
        instance.keyboardController = keyboardController;
    }

    /**
     * Direct write of the registration view controller, which injectMembers fills third.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.wizard.phone.WizardPhoneFragment.messengerRegistrationViewController")
    public static void injectMessengerRegistrationViewController(WizardPhoneFragment instance,
                                                                 MessengerRegistrationViewController messengerRegistrationViewController) {
        instance.messengerRegistrationViewController = messengerRegistrationViewController;
    }

    /**
     * Direct write of the phone error view controller; no check is made on the value, so a null is
     * stored as null.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.wizard.phone.WizardPhoneFragment.phoneErrorViewController")
    public static void injectPhoneErrorViewController(WizardPhoneFragment instance,
                                                      PhoneErrorViewController phoneErrorViewController) {
        instance.phoneErrorViewController = phoneErrorViewController;
    }

    /**
     * Direct write of the view-model factory; the fragment gets the factory and creates any view
     * model from it itself.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.wizard.phone.WizardPhoneFragment.viewModelFactory")
    public static void injectViewModelFactory(WizardPhoneFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
