/*
 * Produces a BannerKeywordsMapper by resolving a user data provider and an in-house banner bid
 * floor provider and passing both to ActivityAdModule.provideBannerKeywordsMapper. Both
 * dependencies are fetched eagerly on every get(), and a null result from the module is rejected.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.IUserDataProvider;
import co.milavia.bricks.ads.in_house_mediation.waterfall.banner.BannerKeywordsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.in_house_mediation.banner.InHouseBannerBidFloorProvider;

@DaggerGenerated
public final class ActivityAdModule_ProvideBannerKeywordsMapperFactory implements Factory<BannerKeywordsMapper> {
  private final ActivityAdModule module;

  /**
   * Provider of the IUserDataProvider instance; get() calls it once for each mapper it builds.
   */
  private final Provider<IUserDataProvider> userDataProvider;

  private final Provider<InHouseBannerBidFloorProvider> bidFloorProvider;

  public ActivityAdModule_ProvideBannerKeywordsMapperFactory(ActivityAdModule module,
      Provider<IUserDataProvider> userDataProvider,
      Provider<InHouseBannerBidFloorProvider> bidFloorProvider) {
    this.module = module;
    this.userDataProvider = userDataProvider;
    this.bidFloorProvider = bidFloorProvider;
  }

  @Override
  public BannerKeywordsMapper get() {
    // Left-to-right argument evaluation resolves userDataProvider before bidFloorProvider; if
    // either throws, no mapper is built.
    return provideBannerKeywordsMapper(module, userDataProvider.get(), bidFloorProvider.get());
  }

  public static ActivityAdModule_ProvideBannerKeywordsMapperFactory create(ActivityAdModule module,
      Provider<IUserDataProvider> userDataProvider,
      Provider<InHouseBannerBidFloorProvider> bidFloorProvider) {
    return new ActivityAdModule_ProvideBannerKeywordsMapperFactory(module, userDataProvider, bidFloorProvider);
  }

  public static BannerKeywordsMapper provideBannerKeywordsMapper(ActivityAdModule instance,
      IUserDataProvider userDataProvider, InHouseBannerBidFloorProvider bidFloorProvider) {
    // Throws NullPointerException when the module returns null, instead of passing the null on to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerKeywordsMapper(userDataProvider, bidFloorProvider));
  }
}
