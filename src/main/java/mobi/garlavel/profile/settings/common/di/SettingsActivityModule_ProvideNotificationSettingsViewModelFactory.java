/*
 * Supplies NotificationSettingsViewModel through
 * SettingsActivityModule.provideNotificationSettingsViewModel. Each get resolves the hosting
 * AppCompatActivity and the repository, then lets the module build or fetch the view model for
 * that activity. The static method also lets callers pass those two objects themselves.
 */
package mobi.garlavel.profile.settings.common.di;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.common.notifications.NotificationSettingsViewModel;
import mobi.garlavel.profile.settings.common.notifications.repository.NotificationsSettingsRepository;

@DaggerGenerated
public final class SettingsActivityModule_ProvideNotificationSettingsViewModelFactory implements Factory<NotificationSettingsViewModel> {
  private final SettingsActivityModule module;

  /**
   * Activity the view model is tied to; it is resolved again on every get.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<NotificationsSettingsRepository> repositoryProvider;

  public SettingsActivityModule_ProvideNotificationSettingsViewModelFactory(
      SettingsActivityModule module, Provider<AppCompatActivity> activityProvider,
      Provider<NotificationsSettingsRepository> repositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // Both dependencies are resolved eagerly here. Any repository selection in the repository
    // binding therefore runs before the module receives the arguments.
    return provideNotificationSettingsViewModel(module, activityProvider.get(), repositoryProvider.get());
  }

  public static SettingsActivityModule_ProvideNotificationSettingsViewModelFactory create(
      SettingsActivityModule module, Provider<AppCompatActivity> activityProvider,
      Provider<NotificationsSettingsRepository> repositoryProvider) {
    return new SettingsActivityModule_ProvideNotificationSettingsViewModelFactory(module, activityProvider, repositoryProvider);
  }

  public static NotificationSettingsViewModel provideNotificationSettingsViewModel(
      SettingsActivityModule instance, AppCompatActivity activity,
      NotificationsSettingsRepository repository) {
    // A null from the module fails here with a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationSettingsViewModel(activity, repository));
  }
}
