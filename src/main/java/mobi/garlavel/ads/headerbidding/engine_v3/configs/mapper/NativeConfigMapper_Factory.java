/*
 * Supplies NativeConfigMapper objects to Dagger. The constructor or create() stores three
 * providers, which are only read in get(). get() resolves the features helper, then the
 * experiments helper, then the horizontal feed criterion, and hands all three to newInstance.
 * Keeping construction in newInstance means direct callers and the provider-based path pass
 * arguments in the same order.
 */
package mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion;

/**
 * Factory for NativeConfigMapper: the features and experiments helpers and the horizontal feed
 * criterion, resolved on each get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NativeConfigMapper_Factory implements Factory<NativeConfigMapper> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider;

  public NativeConfigMapper_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.horizontalFeedCriterionProvider = horizontalFeedCriterionProvider;
  }

  @Override
  public NativeConfigMapper get() {
    // An exception from any provider stops the call before later providers are asked, so the
    // criterion is only resolved once both helpers have been obtained.
    return newInstance(featuresHelperProvider.get(), experimentsHelperProvider.get(), horizontalFeedCriterionProvider.get());
  }

  public static NativeConfigMapper_Factory create(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider) {
    return new NativeConfigMapper_Factory(featuresHelperProvider, experimentsHelperProvider, horizontalFeedCriterionProvider);
  }

  // Builds a mapper from ready objects with no provider lookups.
  public static NativeConfigMapper newInstance(GarlaVelAppFeaturesHelper featuresHelper,
      GarlaVelAppExperimentsHelper experimentsHelper,
      HorizontalFeedCriterion horizontalFeedCriterion) {
    return new NativeConfigMapper(featuresHelper, experimentsHelper, horizontalFeedCriterion);
  }
}
