/*
 * Creates ApplovinBannerEntryV2Provider for dependency injection from five providers: experiments,
 * an ApplovinV2BidFloorProvider, user data, an adaptive banner criterion and an extended waterfall
 * criterion. get() takes one value from each provider on every call and passes them through
 * newInstance into the constructor, so each call returns a new object. The public constructor and
 * create() both build the factory. Each provider's position must match the constructor parameters
 * in the constructor, get(), create() and newInstance.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.UserDataProvider;
import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion;
import mobi.garlavel.ads.criterions.ExtendedWaterfallCriterion;
import mobi.garlavel.ads.in_house_mediation.banner.ApplovinV2BidFloorProvider;
import app.experiments.holder.AppExperiments;

@DaggerGenerated
public final class ApplovinBannerEntryV2Provider_Factory implements Factory<ApplovinBannerEntryV2Provider> {
  private final Provider<AppExperiments> experimentsHelperProvider;

  /**
   * Unlike the first banner entry factory, this slot takes ApplovinV2BidFloorProvider instead of
   * InHouseBannerBidFloorProvider.
   */
  private final Provider<ApplovinV2BidFloorProvider> v2BidFloorProvider;

  private final Provider<UserDataProvider> userDataProvider;

  /**
   * AdaptiveBannerCriterion and ExtendedWaterfallCriterion are different types, so swapping these
   * two providers would fail to compile rather than pass silently.
   */
  private final Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider;

  private final Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider;

  public ApplovinBannerEntryV2Provider_Factory(
      Provider<AppExperiments> experimentsHelperProvider,
      Provider<ApplovinV2BidFloorProvider> v2BidFloorProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.v2BidFloorProvider = v2BidFloorProvider;
    this.userDataProvider = userDataProvider;
    this.adaptiveBannerCriterionProvider = adaptiveBannerCriterionProvider;
    this.extendedWaterfallCriterionProvider = extendedWaterfallCriterionProvider;
  }

  @Override
  public ApplovinBannerEntryV2Provider get() {
    // Resolution order is experiments, v2 bid floor, user data, adaptive criterion, then extended
    // criterion; no result is kept between calls.
    return newInstance(experimentsHelperProvider.get(), v2BidFloorProvider.get(), userDataProvider.get(), adaptiveBannerCriterionProvider.get(), extendedWaterfallCriterionProvider.get());
  }

  public static ApplovinBannerEntryV2Provider_Factory create(
      Provider<AppExperiments> experimentsHelperProvider,
      Provider<ApplovinV2BidFloorProvider> v2BidFloorProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider) {
    return new ApplovinBannerEntryV2Provider_Factory(experimentsHelperProvider, v2BidFloorProvider, userDataProvider, adaptiveBannerCriterionProvider, extendedWaterfallCriterionProvider);
  }

  /**
   * This is the direct construction path that get() also uses; it adds no logic beyond the
   * constructor call.
   */
  public static ApplovinBannerEntryV2Provider newInstance(
      AppExperiments experimentsHelper, ApplovinV2BidFloorProvider v2BidFloorProvider,
      UserDataProvider userDataProvider, AdaptiveBannerCriterion adaptiveBannerCriterion,
      ExtendedWaterfallCriterion extendedWaterfallCriterion) {
    return new ApplovinBannerEntryV2Provider(experimentsHelper, v2BidFloorProvider, userDataProvider, adaptiveBannerCriterion, extendedWaterfallCriterion);
  }
}
