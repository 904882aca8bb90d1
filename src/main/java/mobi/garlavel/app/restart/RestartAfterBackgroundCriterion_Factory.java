/*
 * Supplies RestartAfterBackgroundCriterion objects from an AppExperiments Provider. get() pulls
 * the experiments at call time and hands them to newInstance, the only place the constructor is
 * called.
 */
package mobi.garlavel.app.restart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.experiments.holder.AppExperiments;

@DaggerGenerated
public final class RestartAfterBackgroundCriterion_Factory implements Factory<RestartAfterBackgroundCriterion> {
  /**
   * This provider is read only inside get(). Building the factory does not resolve any
   * experiments; only asking for a criterion does.
   */
  private final Provider<AppExperiments> experimentsHelperProvider;

  public RestartAfterBackgroundCriterion_Factory(
      Provider<AppExperiments> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public RestartAfterBackgroundCriterion get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static RestartAfterBackgroundCriterion_Factory create(
      Provider<AppExperiments> experimentsHelperProvider) {
    // Returns a fresh factory around the given provider. Nothing is cached between factories or
    // between calls.
    return new RestartAfterBackgroundCriterion_Factory(experimentsHelperProvider);
  }

  /**
   * Static route for callers that already hold the experiments.
   */
  public static RestartAfterBackgroundCriterion newInstance(
      AppExperiments experimentsHelper) {
    return new RestartAfterBackgroundCriterion(experimentsHelper);
  }
}
