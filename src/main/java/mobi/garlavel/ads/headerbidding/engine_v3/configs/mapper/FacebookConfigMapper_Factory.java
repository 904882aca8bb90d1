/*
 * Supplies FacebookConfigMapper objects to Dagger by holding two providers and passing their
 * current values through newInstance. The mapper constructor is therefore called from one place,
 * whether the caller has providers or ready-made objects.
 */
package mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion;

/**
 * Factory for FacebookConfigMapper: the features helper and the horizontal feed criterion,
 * resolved on each get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FacebookConfigMapper_Factory implements Factory<FacebookConfigMapper> {
  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  private final Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider;

  public FacebookConfigMapper_Factory(Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider) {
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
    this.horizontalFeedCriterionProvider = horizontalFeedCriterionProvider;
  }

  @Override
  public FacebookConfigMapper get() {
    // Both providers are asked in constructor parameter order, and a new mapper is returned each
    // time. If either provider throws, the exception propagates and no mapper is created.
    return newInstance(appFeaturesHelperProvider.get(), horizontalFeedCriterionProvider.get());
  }

  // Each call returns a new factory over the given providers.
  public static FacebookConfigMapper_Factory create(Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider) {
    return new FacebookConfigMapper_Factory(appFeaturesHelperProvider, horizontalFeedCriterionProvider);
  }

  // Direct construction path for callers that already hold the features helper and criterion.
  public static FacebookConfigMapper newInstance(GarlaVelAppFeaturesHelper appFeaturesHelper,
      HorizontalFeedCriterion horizontalFeedCriterion) {
    return new FacebookConfigMapper(appFeaturesHelper, horizontalFeedCriterion);
  }
}
