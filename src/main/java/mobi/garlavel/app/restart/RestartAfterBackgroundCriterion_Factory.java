package mobi.garlavel.app.restart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class RestartAfterBackgroundCriterion_Factory implements Factory<RestartAfterBackgroundCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public RestartAfterBackgroundCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public RestartAfterBackgroundCriterion get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static RestartAfterBackgroundCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new RestartAfterBackgroundCriterion_Factory(experimentsHelperProvider);
  }

  /**
   * Static route for callers that already hold a helper.
   */
  public static RestartAfterBackgroundCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new RestartAfterBackgroundCriterion(experimentsHelper);
  }
}
