/*
 * Fills the dependency fields of a WizardConfirmScreenFragment from six providers that the
 * injector keeps from construction. injectMembers asks each provider for one value per call and
 * writes it into the fragment. The first two values go through static helpers of
 * ToolbarFragment_MembersInjector and the other four through the static inject methods below. No
 * provider is read when the injector is built, so any failure inside a provider only appears when
 * a fragment is injected. Each static method can also be called alone to set one field, which is
 * how injectMembers uses them.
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
import mobi.garlavel.messenger.ui.registration.confirm.ConfirmErrorViewController;
import mobi.garlavel.messenger.ui.registration.confirm.MessengerConfirmPhoneViewController;

@DaggerGenerated
public final class WizardConfirmScreenFragment_MembersInjector implements MembersInjector<WizardConfirmScreenFragment> {
    /**
     * Every injectMembers call reads each provider again, so whether two fragments share one
     * controller depends on how that provider's binding is scoped, not on this class.
     */
    private final Provider<ToolbarController> toolbarControllerProvider;
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;
    private final Provider<MessengerConfirmPhoneViewController> messengerConfirmViewControllerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<ConfirmErrorViewController> errorViewControllerProvider;
    private final Provider<KeyboardController> keyboardControllerProvider;

    /**
     * Stores the providers exactly as given, with no null checks; a null provider only fails, with
     * a NullPointerException, when injectMembers calls get on it.
     */
    public WizardConfirmScreenFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
                                                       Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
                                                       Provider<MessengerConfirmPhoneViewController> messengerConfirmViewControllerProvider,
                                                       Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                       Provider<ConfirmErrorViewController> errorViewControllerProvider,
                                                       Provider<KeyboardController> keyboardControllerProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
        this.messengerConfirmViewControllerProvider = messengerConfirmViewControllerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.errorViewControllerProvider = errorViewControllerProvider;
        this.keyboardControllerProvider = keyboardControllerProvider;
    }

    /**
     * Resolves and assigns in a fixed order: toolbar controller, view-states holder, confirm-phone
     * view controller, view-model factory, error view controller, then keyboard controller. If a
     * provider throws partway through, the fields before it are already set and the rest keep
     * their old values.
     */
    @Override
    public void injectMembers(final WizardConfirmScreenFragment instance) {
        // These two fields are written through ToolbarFragment_MembersInjector, so their field
        // signatures are recorded in that class rather than here.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
        injectMMessengerConfirmViewController(instance, messengerConfirmViewControllerProvider.get());
        injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        injectMErrorViewController(instance, errorViewControllerProvider.get());
        injectKeyboardController(instance, keyboardControllerProvider.get());
    }

    /**
     * Does the same as the constructor but returns the MembersInjector interface, so callers need
     * not depend on this concrete class.
     */
    public static MembersInjector<WizardConfirmScreenFragment> create(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
            Provider<MessengerConfirmPhoneViewController> messengerConfirmViewControllerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<ConfirmErrorViewController> errorViewControllerProvider,
            Provider<KeyboardController> keyboardControllerProvider) {
        return new WizardConfirmScreenFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, messengerConfirmViewControllerProvider, viewModelFactoryProvider, errorViewControllerProvider, keyboardControllerProvider);
    }

    /**
     * The annotation names the target field in full; the assignment writes it directly, which
     * means that field cannot be private.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.wizard.phone.WizardConfirmScreenFragment.keyboardController")
    public static void injectKeyboardController(WizardConfirmScreenFragment instance,
                                                KeyboardController keyboardController) {
        instance.keyboardController = keyboardController;
    }

    /**
     * Same direct write as above, for the error view controller; the value is stored exactly as
     * passed, null included.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.wizard.phone.WizardConfirmScreenFragment.mErrorViewController")
    public static void injectMErrorViewController(WizardConfirmScreenFragment instance,
                                                  ConfirmErrorViewController mErrorViewController) {
        instance.mErrorViewController = mErrorViewController;
    }

    /**
     * Direct write of the confirm-phone view controller, the third value injectMembers sets.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.wizard.phone.WizardConfirmScreenFragment.mMessengerConfirmViewController")
    public static void injectMMessengerConfirmViewController(WizardConfirmScreenFragment instance,
                                                             MessengerConfirmPhoneViewController mMessengerConfirmViewController) {
        instance.mMessengerConfirmViewController = mMessengerConfirmViewController;
    }

    /**
     * Direct write of the view-model factory; the fragment receives the factory itself, not a view
     * model built from it.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.wizard.phone.WizardConfirmScreenFragment.mViewModelFactory")
    public static void injectMViewModelFactory(WizardConfirmScreenFragment instance,
                                               ViewModelProvider.Factory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }
}
