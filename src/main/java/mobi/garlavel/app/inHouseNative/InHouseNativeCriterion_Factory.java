package mobi.garlavel.app.inHouseNative;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion;
import mobi.garlavel.interstitial.onbutton.InterstitialOnButtonCriterion;

/**
 * Factory for InHouseNativeCriterion. It combines the experiments helper with the vertical feed,
 * horizontal feed and interstitial-on-button criteria. It holds providers, not values, so nothing
 * is resolved until get().
 */
@DaggerGenerated
public final class InHouseNativeCriterion_Factory implements Factory<InHouseNativeCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider;

  private final Provider<InterstitialOnButtonCriterion> interstitialCriterionProvider;

  public InHouseNativeCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider,
      Provider<InterstitialOnButtonCriterion> interstitialCriterionProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.horizontalFeedCriterionProvider = horizontalFeedCriterionProvider;
    this.interstitialCriterionProvider = interstitialCriterionProvider;
  }

  @Override
  public InHouseNativeCriterion get() {
    // All four providers are queried on every call, left to right in constructor order. An
    // exception from any of them aborts creation before the constructor runs.
    return newInstance(experimentsHelperProvider.get(), verticalFeedCriterionProvider.get(), horizontalFeedCriterionProvider.get(), interstitialCriterionProvider.get());
  }

  public static InHouseNativeCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider,
      Provider<InterstitialOnButtonCriterion> interstitialCriterionProvider) {
    return new InHouseNativeCriterion_Factory(experimentsHelperProvider, verticalFeedCriterionProvider, horizontalFeedCriterionProvider, interstitialCriterionProvider);
  }

  /**
   * Direct construction for callers that already hold all four dependencies.
   */
  public static InHouseNativeCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper,
      VerticalFeedCriterion verticalFeedCriterion,
      HorizontalFeedCriterion horizontalFeedCriterion,
      InterstitialOnButtonCriterion interstitialCriterion) {
    return new InHouseNativeCriterion(experimentsHelper, verticalFeedCriterion, horizontalFeedCriterion, interstitialCriterion);
  }
}
