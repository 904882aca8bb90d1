package mobi.garlavel.app.inHouseNative;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.experiments.holder.AppExperiments;

import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

/**
 * Factory for InHouseNativeCriterion. It combines the app's experiments with the vertical feed
 * criterion. It holds providers, not values, so nothing
 * is resolved until get().
 */
@DaggerGenerated
public final class InHouseNativeCriterion_Factory implements Factory<InHouseNativeCriterion> {
  private final Provider<AppExperiments> experimentsHelperProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  public InHouseNativeCriterion_Factory(
      Provider<AppExperiments> experimentsHelperProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
  }

  @Override
  public InHouseNativeCriterion get() {
    // Both providers are queried on every call, left to right in constructor order. An
    // exception from any of them aborts creation before the constructor runs.
    return newInstance(experimentsHelperProvider.get(), verticalFeedCriterionProvider.get());
  }

  public static InHouseNativeCriterion_Factory create(
      Provider<AppExperiments> experimentsHelperProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    return new InHouseNativeCriterion_Factory(experimentsHelperProvider, verticalFeedCriterionProvider);
  }

  /**
   * Direct construction for callers that already hold all four dependencies.
   */
  public static InHouseNativeCriterion newInstance(AppExperiments experimentsHelper,
      VerticalFeedCriterion verticalFeedCriterion) {
    return new InHouseNativeCriterion(experimentsHelper, verticalFeedCriterion);
  }
}
