/*
 * Creates a RecommendedFeedCriterion from a GarlaVelAppExperimentsHelper, resolving the helper
 * from its provider on each get() and constructing a new criterion every time.
 */
package mobi.garlavel.gallery.recommended;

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
public final class RecommendedFeedCriterion_Factory implements Factory<RecommendedFeedCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public RecommendedFeedCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public RecommendedFeedCriterion get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static RecommendedFeedCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new RecommendedFeedCriterion_Factory(experimentsHelperProvider);
  }

  // Constructs directly from a helper that is already resolved, with no provider involved; get()
  // goes through here too, so both paths build the criterion the same way.
  public static RecommendedFeedCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new RecommendedFeedCriterion(experimentsHelper);
  }
}
