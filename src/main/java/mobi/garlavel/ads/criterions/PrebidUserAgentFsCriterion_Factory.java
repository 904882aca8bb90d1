/*
 * Provides PrebidUserAgentFsCriterion objects from a single AppExperiments provider; each get()
 * resolves it, and newInstance() constructs a new criterion around the result.
 */
package mobi.garlavel.ads.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.experiments.holder.AppExperiments;

@DaggerGenerated
public final class PrebidUserAgentFsCriterion_Factory implements Factory<PrebidUserAgentFsCriterion> {
  /**
   * Named experimentsHelperProvider, but the value it yields is AppExperiments rather than
   * GarlaVelAppExperimentsHelper.
   */
  private final Provider<AppExperiments> experimentsHelperProvider;

  public PrebidUserAgentFsCriterion_Factory(
      Provider<AppExperiments> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public PrebidUserAgentFsCriterion get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static PrebidUserAgentFsCriterion_Factory create(
      Provider<AppExperiments> experimentsHelperProvider) {
    return new PrebidUserAgentFsCriterion_Factory(experimentsHelperProvider);
  }

  /**
   * Direct construction path for when an AppExperiments is already in hand, with no provider
   * lookup.
   */
  public static PrebidUserAgentFsCriterion newInstance(AppExperiments experimentsHelper) {
    return new PrebidUserAgentFsCriterion(experimentsHelper);
  }
}
