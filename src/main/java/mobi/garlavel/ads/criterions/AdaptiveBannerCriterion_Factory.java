/*
 * Supplies AdaptiveBannerCriterion objects through Dagger's Factory interface from a single
 * GarlaVelAppExperimentsHelper provider. Each get() resolves that provider once and passes the
 * result to newInstance(), which always constructs a fresh criterion.
 */
package mobi.garlavel.ads.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class AdaptiveBannerCriterion_Factory implements Factory<AdaptiveBannerCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public AdaptiveBannerCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public AdaptiveBannerCriterion get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static AdaptiveBannerCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new AdaptiveBannerCriterion_Factory(experimentsHelperProvider);
  }

  /**
   * Direct construction path that takes an already resolved helper and bypasses the provider.
   */
  public static AdaptiveBannerCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper) {
    return new AdaptiveBannerCriterion(experimentsHelper);
  }
}
