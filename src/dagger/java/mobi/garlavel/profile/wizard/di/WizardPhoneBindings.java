package mobi.garlavel.profile.wizard.di;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import mobi.garlavel.di.viewmodel.ViewModelKey;
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationViewModel;

/**
 * The phone registration's view model (the screens' view model factory reads the map); its
 * navigator is the one the messenger's fragment module chooses for the host (FragmentGraph).
 */
@Module
public abstract class WizardPhoneBindings {

    @Binds
    @IntoMap
    @ViewModelKey(MessengerRegistrationViewModel.class)
    abstract ViewModel messengerRegistrationViewModel(MessengerRegistrationViewModel viewModel);
}
