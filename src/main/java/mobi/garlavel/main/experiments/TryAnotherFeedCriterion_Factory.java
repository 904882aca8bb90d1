/*
 * Dagger factory for TryAnotherFeedCriterion whose one dependency is the experiments helper. The
 * provider is stored and read only inside get(), which returns a fresh criterion each time rather
 * than a cached one.
 */
package mobi.garlavel.main.experiments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class TryAnotherFeedCriterion_Factory implements Factory<TryAnotherFeedCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public TryAnotherFeedCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public TryAnotherFeedCriterion get() {
    // Resolving the provider here, not in the constructor, defers creation of the helper until a
    // criterion is actually requested.
    return newInstance(experimentsHelperProvider.get());
  }

  public static TryAnotherFeedCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new TryAnotherFeedCriterion_Factory(experimentsHelperProvider);
  }

  /**
   * Builds the criterion from an existing helper without going through any provider.
   */
  public static TryAnotherFeedCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper) {
    return new TryAnotherFeedCriterion(experimentsHelper);
  }
}
