package mobi.garlavel.ads.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * Creates a PrebidUserAgentFsCriterion backed by the experiments helper. This factory never
 * caches, so each get() yields a new object.
 */
@DaggerGenerated
public final class PrebidUserAgentFsCriterion_Factory implements Factory<PrebidUserAgentFsCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public PrebidUserAgentFsCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public PrebidUserAgentFsCriterion get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static PrebidUserAgentFsCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new PrebidUserAgentFsCriterion_Factory(experimentsHelperProvider);
  }

  public static PrebidUserAgentFsCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper) {
    return new PrebidUserAgentFsCriterion(experimentsHelper);
  }
}
