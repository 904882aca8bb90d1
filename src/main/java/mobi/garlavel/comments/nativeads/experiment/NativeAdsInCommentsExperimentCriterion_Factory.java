/*
 * Builds NativeAdsInCommentsExperimentCriterion objects for Dagger from two dependencies, an
 * experiments helper and a MaxInCommentsConfig, each held as a provider. get reads both providers
 * and passes their values to newInstance in that order, and create wraps a provider pair in a new
 * factory.
 */
package mobi.garlavel.comments.nativeads.experiment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class NativeAdsInCommentsExperimentCriterion_Factory implements Factory<NativeAdsInCommentsExperimentCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<MaxInCommentsConfig> configProvider;

  public NativeAdsInCommentsExperimentCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<MaxInCommentsConfig> configProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public NativeAdsInCommentsExperimentCriterion get() {
    // The helper is requested before the config on every call, and each call builds a new
    // criterion.
    return newInstance(experimentsHelperProvider.get(), configProvider.get());
  }

  public static NativeAdsInCommentsExperimentCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<MaxInCommentsConfig> configProvider) {
    return new NativeAdsInCommentsExperimentCriterion_Factory(experimentsHelperProvider, configProvider);
  }

  /**
   * Lets callers skip the providers and build the criterion from values they already hold.
   */
  public static NativeAdsInCommentsExperimentCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper, MaxInCommentsConfig config) {
    return new NativeAdsInCommentsExperimentCriterion(experimentsHelper, config);
  }
}
