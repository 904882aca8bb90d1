/*
 * Creates NotificationSettingsInteractions from the view model returned by the provider. A new
 * interactions object is built per get, while the view model itself is whatever the provider
 * yields.
 */
package mobi.garlavel.profile.settings.common.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationSettingsInteractions_Factory implements Factory<NotificationSettingsInteractions> {
  private final Provider<NotificationSettingsViewModel> viewModelProvider;

  public NotificationSettingsInteractions_Factory(
      Provider<NotificationSettingsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public NotificationSettingsInteractions get() {
    // The view model is resolved on each call, so sharing between the interactions and the
    // presenter depends on the view model binding.
    return newInstance(viewModelProvider.get());
  }

  public static NotificationSettingsInteractions_Factory create(
      Provider<NotificationSettingsViewModel> viewModelProvider) {
    return new NotificationSettingsInteractions_Factory(viewModelProvider);
  }

  public static NotificationSettingsInteractions newInstance(
      NotificationSettingsViewModel viewModel) {
    return new NotificationSettingsInteractions(viewModel);
  }
}
