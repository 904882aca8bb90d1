/*
 * Builds ExtraElementVerticalFeedCriterion from a single experiments helper supplied through a
 * Provider. get resolves that provider and hands the result to newInstance, which constructs a new
 * criterion each time.
 */
package mobi.garlavel.extraElements.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class ExtraElementVerticalFeedCriterion_Factory implements Factory<ExtraElementVerticalFeedCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public ExtraElementVerticalFeedCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public ExtraElementVerticalFeedCriterion get() {
    // The helper is fetched on each call rather than when the factory is built, so creating the
    // factory does not itself build the helper.
    return newInstance(experimentsHelperProvider.get());
  }

  public static ExtraElementVerticalFeedCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new ExtraElementVerticalFeedCriterion_Factory(experimentsHelperProvider);
  }

  public static ExtraElementVerticalFeedCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new ExtraElementVerticalFeedCriterion(experimentsHelper);
  }
}
