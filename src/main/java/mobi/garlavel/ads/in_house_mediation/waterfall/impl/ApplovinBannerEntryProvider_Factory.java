/*
 * Creates ApplovinBannerEntryProvider for dependency injection from four stored providers:
 * experiments, a banner bid floor provider, user data and an extended waterfall criterion. get()
 * resolves all four in that order on each call and forwards the values to newInstance, which calls
 * the constructor. create() builds the factory from the same four providers. Because every path
 * passes arguments by position, get(), create() and newInstance must keep the same order as the
 * constructor.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.UserDataProvider;
import mobi.garlavel.ads.criterions.ExtendedWaterfallCriterion;
import mobi.garlavel.ads.in_house_mediation.banner.InHouseBannerBidFloorProvider;
import app.experiments.holder.AppExperiments;

@DaggerGenerated
public final class ApplovinBannerEntryProvider_Factory implements Factory<ApplovinBannerEntryProvider> {
  private final Provider<AppExperiments> experimentsHelperProvider;

  /**
   * This slot takes the banner bid floor type, InHouseBannerBidFloorProvider, not the native one
   * from the native_ad package.
   */
  private final Provider<InHouseBannerBidFloorProvider> bidFloorProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<ExtendedWaterfallCriterion> waterfallCriterionProvider;

  public ApplovinBannerEntryProvider_Factory(
      Provider<AppExperiments> experimentsHelperProvider,
      Provider<InHouseBannerBidFloorProvider> bidFloorProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<ExtendedWaterfallCriterion> waterfallCriterionProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.bidFloorProvider = bidFloorProvider;
    this.userDataProvider = userDataProvider;
    this.waterfallCriterionProvider = waterfallCriterionProvider;
  }

  @Override
  public ApplovinBannerEntryProvider get() {
    // The providers are resolved left to right, so if an earlier provider throws, the later ones
    // are never asked; each call builds a new object.
    return newInstance(experimentsHelperProvider.get(), bidFloorProvider.get(), userDataProvider.get(), waterfallCriterionProvider.get());
  }

  public static ApplovinBannerEntryProvider_Factory create(
      Provider<AppExperiments> experimentsHelperProvider,
      Provider<InHouseBannerBidFloorProvider> bidFloorProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<ExtendedWaterfallCriterion> waterfallCriterionProvider) {
    return new ApplovinBannerEntryProvider_Factory(experimentsHelperProvider, bidFloorProvider, userDataProvider, waterfallCriterionProvider);
  }

  /**
   * Skips the providers entirely, so a caller here must already hold all four values, in
   * constructor order.
   */
  public static ApplovinBannerEntryProvider newInstance(
      AppExperiments experimentsHelper, InHouseBannerBidFloorProvider bidFloorProvider,
      UserDataProvider userDataProvider, ExtendedWaterfallCriterion waterfallCriterion) {
    return new ApplovinBannerEntryProvider(experimentsHelper, bidFloorProvider, userDataProvider, waterfallCriterion);
  }
}
