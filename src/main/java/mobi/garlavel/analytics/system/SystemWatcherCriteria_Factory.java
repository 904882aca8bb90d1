package mobi.garlavel.analytics.system;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

/**
 * Builds SystemWatcherCriteria from GarlaVelAppFeaturesHelper. A new criteria object is created on
 * every get(), so sharing one between consumers needs scoping at the binding.
 */
@DaggerGenerated
public final class SystemWatcherCriteria_Factory implements Factory<SystemWatcherCriteria> {
  private final Provider<GarlaVelAppFeaturesHelper> helperProvider;

  public SystemWatcherCriteria_Factory(Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public SystemWatcherCriteria get() {
    return newInstance(helperProvider.get());
  }

  public static SystemWatcherCriteria_Factory create(
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    return new SystemWatcherCriteria_Factory(helperProvider);
  }

  public static SystemWatcherCriteria newInstance(GarlaVelAppFeaturesHelper helper) {
    return new SystemWatcherCriteria(helper);
  }
}
