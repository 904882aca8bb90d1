/*
 * Supplies NotificationSettingsAdapter instances, each built around a
 * NotificationSettingsAdapterFactory resolved from the stored Provider at the moment get() runs.
 */
package mobi.garlavel.profile.settings.common.notifications.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationSettingsAdapter_Factory
    implements Factory<NotificationSettingsAdapter> {
  private final Provider<NotificationSettingsAdapterFactory> factoryProvider;

  public NotificationSettingsAdapter_Factory(
      Provider<NotificationSettingsAdapterFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NotificationSettingsAdapter get() {
    // Resolves the factory on every call, so whether adapters share one factory depends on how the
    // Provider is scoped; newInstance lets callers pass an already built factory instead.
    return newInstance(factoryProvider.get());
  }

  public static NotificationSettingsAdapter_Factory create(
      Provider<NotificationSettingsAdapterFactory> factoryProvider) {
    return new NotificationSettingsAdapter_Factory(factoryProvider);
  }

  public static NotificationSettingsAdapter newInstance(
      NotificationSettingsAdapterFactory factory) {
    return new NotificationSettingsAdapter(factory);
  }
}
