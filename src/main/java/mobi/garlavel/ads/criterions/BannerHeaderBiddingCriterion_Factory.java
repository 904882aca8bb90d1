package mobi.garlavel.ads.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.headerbidding.postbid.PostBidManager;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

/**
 * Builds a BannerHeaderBiddingCriterion from the features helper and a PostBidManager.
 */
@DaggerGenerated
public final class BannerHeaderBiddingCriterion_Factory implements Factory<BannerHeaderBiddingCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<PostBidManager> postBidManagerProvider;

  public BannerHeaderBiddingCriterion_Factory(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<PostBidManager> postBidManagerProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
    this.postBidManagerProvider = postBidManagerProvider;
  }

  @Override
  public BannerHeaderBiddingCriterion get() {
    // Each call pulls both dependencies from their providers, so nothing is reused between calls
    // here.
    return newInstance(featuresHelperProvider.get(), postBidManagerProvider.get());
  }

  public static BannerHeaderBiddingCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<PostBidManager> postBidManagerProvider) {
    return new BannerHeaderBiddingCriterion_Factory(featuresHelperProvider, postBidManagerProvider);
  }

  public static BannerHeaderBiddingCriterion newInstance(GarlaVelAppFeaturesHelper featuresHelper,
      PostBidManager postBidManager) {
    return new BannerHeaderBiddingCriterion(featuresHelper, postBidManager);
  }
}
