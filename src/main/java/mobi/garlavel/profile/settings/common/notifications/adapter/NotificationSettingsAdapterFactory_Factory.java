/*
 * Builds NotificationSettingsAdapterFactory instances for injection, handing over the binder
 * Provider itself rather than a resolved binder, so the built object decides when, and how often,
 * to obtain a SettingsItemLayoutViewBinder.
 */
package mobi.garlavel.profile.settings.common.notifications.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationSettingsAdapterFactory_Factory
    implements Factory<NotificationSettingsAdapterFactory> {
  private final Provider<SettingsItemLayoutViewBinder> binderProvider;

  public NotificationSettingsAdapterFactory_Factory(
      Provider<SettingsItemLayoutViewBinder> binderProvider) {
    this.binderProvider = binderProvider;
  }

  @Override
  public NotificationSettingsAdapterFactory get() {
    // Passes the Provider through unresolved, so no binder is created here, unlike the sibling
    // factories that call get() first.
    return newInstance(binderProvider);
  }

  public static NotificationSettingsAdapterFactory_Factory create(
      Provider<SettingsItemLayoutViewBinder> binderProvider) {
    return new NotificationSettingsAdapterFactory_Factory(binderProvider);
  }

  public static NotificationSettingsAdapterFactory newInstance(
      Provider<SettingsItemLayoutViewBinder> binderProvider) {
    return new NotificationSettingsAdapterFactory(binderProvider);
  }
}
