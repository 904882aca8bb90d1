package mobi.garlavel.profile.settings.common.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import mobi.garlavel.profile.settings.common.notifications.NotificationSettingsCriterion;
import mobi.garlavel.profile.settings.common.notifications.NotificationSettingsViewModel;
import mobi.garlavel.profile.settings.common.notifications.factory.AnonNotificationSettingsGroupsFactory;
import mobi.garlavel.profile.settings.common.notifications.factory.BaseNotificationSettingsGroupsFactory;
import mobi.garlavel.profile.settings.common.notifications.factory.UserNotificationSettingsGroupsFactory;
import mobi.garlavel.profile.settings.common.notifications.repository.AnonNotificationsSettingsRepository;
import mobi.garlavel.profile.settings.common.notifications.repository.NotificationsSettingsRepository;
import mobi.garlavel.profile.settings.common.notifications.repository.UserNotificationsSettingsRepository;

/**
 * The notification settings' bindings in the activity graph: the account's groups and settings,
 * or a guest's (the settings root's are in SettingsDependenciesModule).
 */
@Module
public class SettingsActivityModule {

    @Provides
    BaseNotificationSettingsGroupsFactory provideNotificationSettingsGroupsFactory(NotificationSettingsCriterion criterion,
            Lazy<AnonNotificationSettingsGroupsFactory> anonFactory, Lazy<UserNotificationSettingsGroupsFactory> userFactory) {
        return criterion.isUserSettings() ? userFactory.get() : anonFactory.get();
    }

    @Provides
    NotificationsSettingsRepository provideNotificationSettingsRepository(NotificationSettingsCriterion criterion,
            Lazy<AnonNotificationsSettingsRepository> anonRepository, Lazy<UserNotificationsSettingsRepository> userRepository) {
        return criterion.isUserSettings() ? userRepository.get() : anonRepository.get();
    }

    @Provides
    NotificationSettingsViewModel provideNotificationSettingsViewModel(AppCompatActivity activity, NotificationsSettingsRepository repository) {
        return new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new NotificationSettingsViewModel(repository);
            }
        }).get(NotificationSettingsViewModel.class);
    }
}
