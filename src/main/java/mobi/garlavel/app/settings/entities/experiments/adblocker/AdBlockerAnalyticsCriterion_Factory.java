/*
 * Dagger factory that builds an AdBlockerAnalyticsCriterion from a provider of
 * GarlaVelAppExperimentsHelper. create() only stores the provider. get() asks the provider for a
 * helper at that moment and passes it to the static newInstance. Each call to get() therefore
 * returns a new criterion.
 */
package mobi.garlavel.app.settings.entities.experiments.adblocker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdBlockerAnalyticsCriterion_Factory implements Factory<AdBlockerAnalyticsCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> helperProvider;

  public AdBlockerAnalyticsCriterion_Factory(Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public AdBlockerAnalyticsCriterion get() {
    // The helper is fetched here rather than in the constructor, so a missing binding shows up
    // only when a criterion is first requested.
    return newInstance(helperProvider.get());
  }

  public static AdBlockerAnalyticsCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    return new AdBlockerAnalyticsCriterion_Factory(helperProvider);
  }

  public static AdBlockerAnalyticsCriterion newInstance(GarlaVelAppExperimentsHelper helper) {
    return new AdBlockerAnalyticsCriterion(helper);
  }
}
