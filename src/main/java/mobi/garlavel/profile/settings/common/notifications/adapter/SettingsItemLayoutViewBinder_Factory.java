/*
 * Supplies SettingsItemLayoutViewBinder instances wired to a NotificationSettingsInteractions
 * object; the adapter factory receives binders of this type, wrapped in a Provider.
 */
package mobi.garlavel.profile.settings.common.notifications.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.common.notifications.NotificationSettingsInteractions;

@DaggerGenerated
public final class SettingsItemLayoutViewBinder_Factory
    implements Factory<SettingsItemLayoutViewBinder> {
  private final Provider<NotificationSettingsInteractions> interactionsProvider;

  public SettingsItemLayoutViewBinder_Factory(
      Provider<NotificationSettingsInteractions> interactionsProvider) {
    this.interactionsProvider = interactionsProvider;
  }

  @Override
  public SettingsItemLayoutViewBinder get() {
    // A new binder is constructed on each call, and interactionsProvider.get() runs before the
    // constructor, so any failure resolving the interactions object surfaces here.
    return newInstance(interactionsProvider.get());
  }

  public static SettingsItemLayoutViewBinder_Factory create(
      Provider<NotificationSettingsInteractions> interactionsProvider) {
    return new SettingsItemLayoutViewBinder_Factory(interactionsProvider);
  }

  public static SettingsItemLayoutViewBinder newInstance(
      NotificationSettingsInteractions interactions) {
    return new SettingsItemLayoutViewBinder(interactions);
  }
}
