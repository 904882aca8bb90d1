/*
 * Dagger factory that builds FrameRateWatcherCriterion around a GarlaVelAppFeaturesHelper supplied
 * by a provider.
 */
package mobi.garlavel.analytics.system.framerate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
public final class FrameRateWatcherCriterion_Factory implements Factory<FrameRateWatcherCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> helperProvider;

  public FrameRateWatcherCriterion_Factory(Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public FrameRateWatcherCriterion get() {
    // Resolves the helper again on each call, so every get() returns a new criterion built through
    // newInstance. This factory caches nothing, neither the helper nor the criterion.
    return newInstance(helperProvider.get());
  }

  public static FrameRateWatcherCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    return new FrameRateWatcherCriterion_Factory(helperProvider);
  }

  public static FrameRateWatcherCriterion newInstance(GarlaVelAppFeaturesHelper helper) {
    return new FrameRateWatcherCriterion(helper);
  }
}
