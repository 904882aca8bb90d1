package mobi.garlavel.profile.wizard.di;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import mobi.garlavel.di.viewmodel.ViewModelKey;
import mobi.garlavel.gallery.items.elements.phone.PhoneRequestStateModel;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationViewModel;
import mobi.garlavel.messenger.ui.registration.phone.navigator.MessengerRegistrationNavigator;
import mobi.garlavel.profile.wizard.WizardActivity;
import mobi.garlavel.profile.wizard.phone.WizardMessengerRegistrationNavigator;

/**
 * The phone registration of the account-setup wizard's phone page: its view model (the screens'
 * view model factory reads the map) and its navigator, as the messenger's fragment module chooses
 * it for the wizard (the only host of the phone registration in the build).
 */
@Module
public abstract class WizardPhoneBindings {

    @Binds
    @IntoMap
    @ViewModelKey(MessengerRegistrationViewModel.class)
    abstract ViewModel messengerRegistrationViewModel(MessengerRegistrationViewModel viewModel);

    @Provides
    static MessengerRegistrationNavigator messengerRegistrationNavigator(Activity activity,
            RootNavigationController rootNavigationController, PhoneRequestStateModel phoneRequestStateModel) {
        if (!(activity instanceof WizardActivity)) {
            throw new IllegalStateException("Unsupported activity=" + activity);
        }
        return new WizardMessengerRegistrationNavigator(rootNavigationController, phoneRequestStateModel);
    }
}
