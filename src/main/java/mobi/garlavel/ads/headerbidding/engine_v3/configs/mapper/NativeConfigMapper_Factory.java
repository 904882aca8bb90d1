package mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.inHouseNative.InHouseNativeCommentsConfig;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion;

/**
 * Creates a new NativeConfigMapper per get() from the features and experiments helpers, the
 * in-house native comments config and the horizontal-feed criterion.
 */
@DaggerGenerated
public final class NativeConfigMapper_Factory implements Factory<NativeConfigMapper> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<InHouseNativeCommentsConfig> commentsConfigProvider;

  private final Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider;

  public NativeConfigMapper_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<InHouseNativeCommentsConfig> commentsConfigProvider,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.commentsConfigProvider = commentsConfigProvider;
    this.horizontalFeedCriterionProvider = horizontalFeedCriterionProvider;
  }

  @Override
  public NativeConfigMapper get() {
    // Providers are resolved left to right on every call, so the comments config and the criterion
    // are read fresh each time a mapper is built. An exception from any provider stops
    // construction.
    return newInstance(featuresHelperProvider.get(), experimentsHelperProvider.get(), commentsConfigProvider.get(), horizontalFeedCriterionProvider.get());
  }

  public static NativeConfigMapper_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<InHouseNativeCommentsConfig> commentsConfigProvider,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider) {
    return new NativeConfigMapper_Factory(featuresHelperProvider, experimentsHelperProvider, commentsConfigProvider, horizontalFeedCriterionProvider);
  }

  /**
   * Uses the same constructor order as get(); keep the two in step when parameters change.
   */
  public static NativeConfigMapper newInstance(GarlaVelAppFeaturesHelper featuresHelper,
      GarlaVelAppExperimentsHelper experimentsHelper,
      InHouseNativeCommentsConfig commentsConfig,
      HorizontalFeedCriterion horizontalFeedCriterion) {
    return new NativeConfigMapper(featuresHelper, experimentsHelper, commentsConfig, horizontalFeedCriterion);
  }
}
