/*
 * A Dagger module that picks the notification settings implementations by
 * NotificationSettingsCriterion and adds two fragment builders to a set. The groups factory and
 * the repository are each chosen per request through Lazy, so only the chosen implementation is
 * built. The repository then feeds the view model, which is kept in the activity's ViewModelStore.
 * The builders let the screen's factory make each settings root by class.
 */
package mobi.garlavel.profile.settings.common.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import kotlin.jvm.JvmClassMappingKt;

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
import mobi.garlavel.profile.settings.vanilla.DefaultFragmentFactory;
import mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment;

/**
 * The settings screens' bindings in the activity graph: the builders of the two settings roots
 * (the mvi ProfileSettingsFragment2 on the graph's SettingsDependencies, and the vanilla
 * ProfileSettingsFragment) for the screen's fragment factory, and the notification settings: the
 * account's groups and settings, or a guest's.
 */
@Module
public class SettingsActivityModule {

    /**
     * The provider carries no scope, so the criterion is asked again on every injection of the
     * factory.
     */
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
        // The provider returns the view model already stored for this activity if there is one;
        // the factory, and so this repository, is used only when none exists yet.
        return new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // modelClass is ignored, because this factory only ever serves
                // NotificationSettingsViewModel, the class asked for below.
                return (T) new NotificationSettingsViewModel(repository);
            }
        }).get(NotificationSettingsViewModel.class);
    }

    @Provides
    @IntoSet
    FragmentBuilder<?> provideProfileSettingsFragmentBuilder() {
        // The builder is given the Kotlin class of ProfileSettingsFragment, and build returns what
        // invoking the vanilla DefaultFragmentFactory's companion instance gives.
        return new FragmentBuilder<ProfileSettingsFragment>(JvmClassMappingKt.getKotlinClass(ProfileSettingsFragment.class)) {
            @Override
            public ProfileSettingsFragment build() {
                return DefaultFragmentFactory.Companion.getInstance().invoke();
            }
        };
    }

    @Provides
    @IntoSet
    FragmentBuilder<?> provideProfileSettingsFragmentBuilder2(SettingsDependencies component) {
        // The mvi root's builder comes from its companion and is bound to the graph's
        // SettingsDependencies.
        return ProfileSettingsFragment2.Companion.create(component);
    }
}
