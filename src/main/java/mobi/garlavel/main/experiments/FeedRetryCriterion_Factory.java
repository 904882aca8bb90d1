/*
 * Dagger factory that builds a FeedRetryCriterion around an experiments helper. It keeps only the
 * provider, so the helper is requested when get() runs, and every get() call constructs a new
 * criterion.
 */
package mobi.garlavel.main.experiments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class FeedRetryCriterion_Factory implements Factory<FeedRetryCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public FeedRetryCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public FeedRetryCriterion get() {
    // The helper is fetched from the provider here, at call time, and handed to newInstance, so
    // construction logic lives in one place.
    return newInstance(experimentsHelperProvider.get());
  }

  public static FeedRetryCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new FeedRetryCriterion_Factory(experimentsHelperProvider);
  }

  /**
   * Direct entry point for callers that already hold a helper and need no provider.
   */
  public static FeedRetryCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper) {
    return new FeedRetryCriterion(experimentsHelper);
  }
}
