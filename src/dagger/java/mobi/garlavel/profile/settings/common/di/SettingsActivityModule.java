package mobi.garlavel.profile.settings.common.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.Binds;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import mobi.garlavel.di.component.ActivityGraph;
import mobi.garlavel.profile.settings.common.notifications.NotificationSettingsCriterion;
import mobi.garlavel.profile.settings.common.notifications.NotificationSettingsViewModel;
import mobi.garlavel.profile.settings.common.notifications.factory.AnonNotificationSettingsGroupsFactory;
import mobi.garlavel.profile.settings.common.notifications.factory.BaseNotificationSettingsGroupsFactory;
import mobi.garlavel.profile.settings.common.notifications.factory.UserNotificationSettingsGroupsFactory;
import mobi.garlavel.profile.settings.common.notifications.repository.AnonNotificationsSettingsRepository;
import mobi.garlavel.profile.settings.common.notifications.repository.NotificationsSettingsRepository;
import mobi.garlavel.profile.settings.common.notifications.repository.UserNotificationsSettingsRepository;
import mobi.garlavel.profile.settings.mvi.di.SettingsDependencies;
import mobi.garlavel.profile.settings.mvi.ui.platform.ProfileSettingsFragment2;
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.FragmentBuilder;

/**
 * The settings screen's bindings in the activity graph: the graph hands the settings root its
 * dependencies, and the screen's fragment factory builds the root with them; the notification
 * settings take the account's groups and settings, or a guest's.
 */
@Module
public abstract class SettingsActivityModule {

    @Binds
    abstract SettingsDependencies settingsDependencies(ActivityGraph graph);

    @Provides
    @IntoSet
    static FragmentBuilder<?> provideProfileSettingsFragmentBuilder2(SettingsDependencies dependencies) {
        return ProfileSettingsFragment2.Companion.create(dependencies);
    }

    @Provides
    static BaseNotificationSettingsGroupsFactory provideNotificationSettingsGroupsFactory(NotificationSettingsCriterion criterion,
            Lazy<AnonNotificationSettingsGroupsFactory> anonFactory, Lazy<UserNotificationSettingsGroupsFactory> userFactory) {
        return criterion.isUserSettings() ? userFactory.get() : anonFactory.get();
    }

    @Provides
    static NotificationsSettingsRepository provideNotificationSettingsRepository(NotificationSettingsCriterion criterion,
            Lazy<AnonNotificationsSettingsRepository> anonRepository, Lazy<UserNotificationsSettingsRepository> userRepository) {
        return criterion.isUserSettings() ? userRepository.get() : anonRepository.get();
    }

    @Provides
    static NotificationSettingsViewModel provideNotificationSettingsViewModel(AppCompatActivity activity, NotificationsSettingsRepository repository) {
        return new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new NotificationSettingsViewModel(repository);
            }
        }).get(NotificationSettingsViewModel.class);
    }
}
