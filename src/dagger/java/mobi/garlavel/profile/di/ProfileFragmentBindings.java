package mobi.garlavel.profile.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.Binds;
import co.milavia.bricks.tasks.TaskManager;
import dagger.Module;
import dagger.Provides;
import mobi.garlavel.profile.settings.privacy.PrivacyViewModel;
import dagger.multibindings.IntoMap;

import mobi.garlavel.di.viewmodel.GarlaVelViewModelFactory;
import mobi.garlavel.di.viewmodel.ViewModelKey;
import mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListViewModel;

/**
 * The fragment graph's bindings of the profile's screens: their view models, made by the app's
 * view model factory.
 */
@Module(includes = mobi.garlavel.prefer.di.AppPreferencesModule.class)
public abstract class ProfileFragmentBindings {

    @Binds
    abstract ViewModelProvider.Factory viewModelFactory(GarlaVelViewModelFactory factory);

    /** The profiles' share sheet (the first commit's FragmentModule's binding). */
    @Binds
    abstract mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController nonContentSharePopupViewController(
            mobi.garlavel.social.share.view.noncontent.DefaultNonContentSharePopupViewController controller);

    @Binds
    @IntoMap
    @ViewModelKey(BlockedListViewModel.class)
    abstract ViewModel blockedListViewModel(BlockedListViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(mobi.garlavel.profile.settings.common.phone.PhoneSettingsViewModel.class)
    abstract ViewModel phoneSettingsViewModel(mobi.garlavel.profile.settings.common.phone.PhoneSettingsViewModel viewModel);

    @Provides
    @IntoMap
    @ViewModelKey(PrivacyViewModel.class)
    static ViewModel privacyViewModel() {
        return new PrivacyViewModel(TaskManager.createOrRestore(null));
    }
}
