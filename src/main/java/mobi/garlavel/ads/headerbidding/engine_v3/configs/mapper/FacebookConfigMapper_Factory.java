package mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion;

/**
 * Creates a new FacebookConfigMapper per get(), wiring the features helper together with the
 * horizontal-feed criterion and the in-house native criterion.
 */
@DaggerGenerated
public final class FacebookConfigMapper_Factory implements Factory<FacebookConfigMapper> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider;

  private final Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider;

  public FacebookConfigMapper_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider,
      Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
    this.horizontalFeedCriterionProvider = horizontalFeedCriterionProvider;
    this.inHouseNativeCriterionProvider = inHouseNativeCriterionProvider;
  }

  @Override
  public FacebookConfigMapper get() {
    // All three providers are resolved immediately, left to right. An exception from any of them
    // stops construction before the mapper exists.
    return newInstance(featuresHelperProvider.get(), horizontalFeedCriterionProvider.get(), inHouseNativeCriterionProvider.get());
  }

  public static FacebookConfigMapper_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider,
      Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider) {
    return new FacebookConfigMapper_Factory(featuresHelperProvider, horizontalFeedCriterionProvider, inHouseNativeCriterionProvider);
  }

  /**
   * Lets callers that already hold the three collaborators build the mapper without going through
   * providers.
   */
  public static FacebookConfigMapper newInstance(GarlaVelAppFeaturesHelper featuresHelper,
      HorizontalFeedCriterion horizontalFeedCriterion,
      InHouseNativeCriterion inHouseNativeCriterion) {
    return new FacebookConfigMapper(featuresHelper, horizontalFeedCriterion, inHouseNativeCriterion);
  }
}
