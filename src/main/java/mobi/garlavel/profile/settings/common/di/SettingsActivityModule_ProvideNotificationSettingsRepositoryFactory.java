/*
 * Supplies NotificationsSettingsRepository by calling
 * SettingsActivityModule.provideNotificationSettingsRepository. The criterion is obtained up
 * front. The anonymous and user repositories arrive as DoubleCheck.lazy wrappers, so the module
 * can pick one and the other is never created. Each wrapper builds its repository at most once, on
 * its first get. The result is checked for null before it is returned.
 */
package mobi.garlavel.profile.settings.common.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.common.notifications.NotificationSettingsCriterion;
import mobi.garlavel.profile.settings.common.notifications.repository.AnonNotificationsSettingsRepository;
import mobi.garlavel.profile.settings.common.notifications.repository.NotificationsSettingsRepository;
import mobi.garlavel.profile.settings.common.notifications.repository.UserNotificationsSettingsRepository;

@DaggerGenerated
public final class SettingsActivityModule_ProvideNotificationSettingsRepositoryFactory implements Factory<NotificationsSettingsRepository> {
  /**
   * Shared module whose method picks the repository; the same instance serves all calls to get.
   */
  private final SettingsActivityModule module;

  private final Provider<NotificationSettingsCriterion> criterionProvider;

  private final Provider<AnonNotificationsSettingsRepository> anonRepositoryProvider;

  private final Provider<UserNotificationsSettingsRepository> userRepositoryProvider;

  public SettingsActivityModule_ProvideNotificationSettingsRepositoryFactory(
      SettingsActivityModule module,
      Provider<NotificationSettingsCriterion> criterionProvider,
      Provider<AnonNotificationsSettingsRepository> anonRepositoryProvider,
      Provider<UserNotificationsSettingsRepository> userRepositoryProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.anonRepositoryProvider = anonRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NotificationsSettingsRepository get() {
    // The criterion is fetched before the module runs, while both repositories stay unbuilt behind
    // Lazy. Fresh wrappers per call mean two get calls can create two separate repositories of the
    // same kind.
    return provideNotificationSettingsRepository(module, criterionProvider.get(), DoubleCheck.lazy(anonRepositoryProvider), DoubleCheck.lazy(userRepositoryProvider));
  }

  public static SettingsActivityModule_ProvideNotificationSettingsRepositoryFactory create(
      SettingsActivityModule module,
      Provider<NotificationSettingsCriterion> criterionProvider,
      Provider<AnonNotificationsSettingsRepository> anonRepositoryProvider,
      Provider<UserNotificationsSettingsRepository> userRepositoryProvider) {
    return new SettingsActivityModule_ProvideNotificationSettingsRepositoryFactory(module, criterionProvider, anonRepositoryProvider, userRepositoryProvider);
  }

  public static NotificationsSettingsRepository provideNotificationSettingsRepository(
      SettingsActivityModule instance, NotificationSettingsCriterion criterion,
      Lazy<AnonNotificationsSettingsRepository> anonRepositoryLazy,
      Lazy<UserNotificationsSettingsRepository> userRepositoryLazy) {
    // Rejects a null return from the module with a NullPointerException, so consumers of
    // NotificationsSettingsRepository never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationSettingsRepository(criterion, anonRepositoryLazy, userRepositoryLazy));
  }
}
