package mobi.garlavel.ads;

import co.milavia.bricks.ads.common.WrongRevenueTracker;
import co.milavia.bricks.ads.headerbidding.controllers.IBannerHeaderBiddingController;
import co.milavia.bricks.ads.in_house_mediation.waterfall.banner.BannerKeywordsMapper;
import co.milavia.bricks.ads.in_house_mediation.waterfall.banner.BannerWaterfallDtoMapper;
import co.milavia.bricks.ads.util.init.lazy.GoogleInitializer;
import co.milavia.bricks.rx.Initializer;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion;
import mobi.garlavel.ads.criterions.ApplovinBannersMediationV2Criterion;
import mobi.garlavel.ads.criterions.BannerAdmobTier3Criterion;
import mobi.garlavel.ads.criterions.ExtendedWaterfallCriterion;
import mobi.garlavel.ads.in_house_mediation.InHouseBannerMediationCriterion;
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.ApplovinBannerEntryProvider;
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.ApplovinBannerEntryV2Provider;
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseBannerWaterfallStringProvider;
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.debugpanel.ads.AdsTestModeManager;
import mobi.garlavel.main.ad.MaxBannerV2WaterfallAnalytics;

/**
 * Dagger Factory for AdFactory. It holds one Provider per constructor argument and does no caching
 * itself, so every get() builds a fresh AdFactory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdFactory_Factory implements Factory<AdFactory> {
  private final Provider<IBannerHeaderBiddingController> bannerHeaderBiddingControllerProvider;

  private final Provider<Initializer> initializerProvider;

  private final Provider<AdsTestModeManager> adsTestModeManagerProvider;

  private final Provider<BiddingExperimentHelper> biddingExperimentHelperProvider;

  private final Provider<ApplovinBannersMediationV2Criterion> applovinMediationCriterionProvider;

  private final Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider;

  private final Provider<WrongRevenueTracker> wrongRevenueTrackerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<BannerAdmobTier3Criterion> admobTier3CriterionProvider;

  private final Provider<GoogleInitializer> googleInitializerProvider;

  private final Provider<InHouseBannerMediationCriterion> inHouseMediationCriterionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<InHouseBannerWaterfallStringProvider> inHouseWaterfallStringProviderProvider;

  private final Provider<ApplovinBannerEntryProvider> applovinBannerEntryProviderProvider;

  private final Provider<MaxBannerV2WaterfallAnalytics> maxBannerAnalyticsProvider;

  private final Provider<ApplovinBannerEntryV2Provider> applovinBannerEntryV2ProviderProvider;

  private final Provider<BannerKeywordsMapper> bannerKeywordsMapperProvider;

  private final Provider<BannerWaterfallDtoMapper> bannerWaterfallDtoMapperProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider;

  // The order is positional and must match create() and the order used in get(). All twenty types
  // differ, so a mismatch fails to compile instead of quietly mixing dependencies.
  public AdFactory_Factory(Provider<IBannerHeaderBiddingController> bannerHeaderBiddingControllerProvider,
      Provider<Initializer> initializerProvider,
      Provider<AdsTestModeManager> adsTestModeManagerProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<ApplovinBannersMediationV2Criterion> applovinMediationCriterionProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<WrongRevenueTracker> wrongRevenueTrackerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<BannerAdmobTier3Criterion> admobTier3CriterionProvider,
      Provider<GoogleInitializer> googleInitializerProvider,
      Provider<InHouseBannerMediationCriterion> inHouseMediationCriterionProvider,
      Provider<Gson> gsonProvider,
      Provider<InHouseBannerWaterfallStringProvider> inHouseWaterfallStringProviderProvider,
      Provider<ApplovinBannerEntryProvider> applovinBannerEntryProviderProvider,
      Provider<MaxBannerV2WaterfallAnalytics> maxBannerAnalyticsProvider,
      Provider<ApplovinBannerEntryV2Provider> applovinBannerEntryV2ProviderProvider,
      Provider<BannerKeywordsMapper> bannerKeywordsMapperProvider,
      Provider<BannerWaterfallDtoMapper> bannerWaterfallDtoMapperProvider,
      Provider<Prefs> prefsProvider,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider) {
    this.bannerHeaderBiddingControllerProvider = bannerHeaderBiddingControllerProvider;
    this.initializerProvider = initializerProvider;
    this.adsTestModeManagerProvider = adsTestModeManagerProvider;
    this.biddingExperimentHelperProvider = biddingExperimentHelperProvider;
    this.applovinMediationCriterionProvider = applovinMediationCriterionProvider;
    this.adaptiveBannerCriterionProvider = adaptiveBannerCriterionProvider;
    this.wrongRevenueTrackerProvider = wrongRevenueTrackerProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.admobTier3CriterionProvider = admobTier3CriterionProvider;
    this.googleInitializerProvider = googleInitializerProvider;
    this.inHouseMediationCriterionProvider = inHouseMediationCriterionProvider;
    this.gsonProvider = gsonProvider;
    this.inHouseWaterfallStringProviderProvider = inHouseWaterfallStringProviderProvider;
    this.applovinBannerEntryProviderProvider = applovinBannerEntryProviderProvider;
    this.maxBannerAnalyticsProvider = maxBannerAnalyticsProvider;
    this.applovinBannerEntryV2ProviderProvider = applovinBannerEntryV2ProviderProvider;
    this.bannerKeywordsMapperProvider = bannerKeywordsMapperProvider;
    this.bannerWaterfallDtoMapperProvider = bannerWaterfallDtoMapperProvider;
    this.prefsProvider = prefsProvider;
    this.extendedWaterfallCriterionProvider = extendedWaterfallCriterionProvider;
  }

  @Override
  public AdFactory get() {
    // Seven dependencies are resolved right away with get(): the initializer, the five criteria
    // and Prefs. The other thirteen are wrapped in DoubleCheck.lazy. Each of those is fetched from
    // its provider only on the first Lazy.get() and then reused for that AdFactory. A second call
    // here makes new Lazy wrappers, so those dependencies may be fetched again. Moving a
    // dependency between the two groups changes when it is constructed. It also means the matching
    // AdFactory constructor parameter has to switch between T and Lazy<T>.
    return newInstance(DoubleCheck.lazy( bannerHeaderBiddingControllerProvider), initializerProvider.get(), DoubleCheck.lazy( adsTestModeManagerProvider), DoubleCheck.lazy( biddingExperimentHelperProvider), applovinMediationCriterionProvider.get(), adaptiveBannerCriterionProvider.get(), DoubleCheck.lazy( wrongRevenueTrackerProvider), DoubleCheck.lazy( experimentsHelperProvider), admobTier3CriterionProvider.get(), DoubleCheck.lazy( googleInitializerProvider), inHouseMediationCriterionProvider.get(), DoubleCheck.lazy( gsonProvider), DoubleCheck.lazy( inHouseWaterfallStringProviderProvider), DoubleCheck.lazy( applovinBannerEntryProviderProvider), DoubleCheck.lazy( maxBannerAnalyticsProvider), DoubleCheck.lazy( applovinBannerEntryV2ProviderProvider), DoubleCheck.lazy( bannerKeywordsMapperProvider), DoubleCheck.lazy( bannerWaterfallDtoMapperProvider), prefsProvider.get(), extendedWaterfallCriterionProvider.get());
  }

  // Static entry point for obtaining the factory. It forwards the twenty providers unchanged and
  // in the same order.
  public static AdFactory_Factory create(
      Provider<IBannerHeaderBiddingController> bannerHeaderBiddingControllerProvider,
      Provider<Initializer> initializerProvider,
      Provider<AdsTestModeManager> adsTestModeManagerProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<ApplovinBannersMediationV2Criterion> applovinMediationCriterionProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<WrongRevenueTracker> wrongRevenueTrackerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<BannerAdmobTier3Criterion> admobTier3CriterionProvider,
      Provider<GoogleInitializer> googleInitializerProvider,
      Provider<InHouseBannerMediationCriterion> inHouseMediationCriterionProvider,
      Provider<Gson> gsonProvider,
      Provider<InHouseBannerWaterfallStringProvider> inHouseWaterfallStringProviderProvider,
      Provider<ApplovinBannerEntryProvider> applovinBannerEntryProviderProvider,
      Provider<MaxBannerV2WaterfallAnalytics> maxBannerAnalyticsProvider,
      Provider<ApplovinBannerEntryV2Provider> applovinBannerEntryV2ProviderProvider,
      Provider<BannerKeywordsMapper> bannerKeywordsMapperProvider,
      Provider<BannerWaterfallDtoMapper> bannerWaterfallDtoMapperProvider,
      Provider<Prefs> prefsProvider,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider) {
    return new AdFactory_Factory(bannerHeaderBiddingControllerProvider, initializerProvider, adsTestModeManagerProvider, biddingExperimentHelperProvider, applovinMediationCriterionProvider, adaptiveBannerCriterionProvider, wrongRevenueTrackerProvider, experimentsHelperProvider, admobTier3CriterionProvider, googleInitializerProvider, inHouseMediationCriterionProvider, gsonProvider, inHouseWaterfallStringProviderProvider, applovinBannerEntryProviderProvider, maxBannerAnalyticsProvider, applovinBannerEntryV2ProviderProvider, bannerKeywordsMapperProvider, bannerWaterfallDtoMapperProvider, prefsProvider, extendedWaterfallCriterionProvider);
  }

  // Builds an AdFactory directly from values the caller already holds, bypassing the providers.
  // The caller decides what each Lazy wraps. The argument order mirrors the AdFactory constructor.
  public static AdFactory newInstance(Lazy<IBannerHeaderBiddingController> bannerHeaderBiddingController,
      Initializer initializer, Lazy<AdsTestModeManager> adsTestModeManager,
      Lazy<BiddingExperimentHelper> biddingExperimentHelper,
      ApplovinBannersMediationV2Criterion applovinMediationCriterion,
      AdaptiveBannerCriterion adaptiveBannerCriterion,
      Lazy<WrongRevenueTracker> wrongRevenueTracker,
      Lazy<GarlaVelAppExperimentsHelper> experimentsHelper,
      BannerAdmobTier3Criterion admobTier3Criterion, Lazy<GoogleInitializer> googleInitializer,
      InHouseBannerMediationCriterion inHouseMediationCriterion, Lazy<Gson> gson,
      Lazy<InHouseBannerWaterfallStringProvider> inHouseWaterfallStringProvider,
      Lazy<ApplovinBannerEntryProvider> applovinBannerEntryProvider,
      Lazy<MaxBannerV2WaterfallAnalytics> maxBannerAnalytics,
      Lazy<ApplovinBannerEntryV2Provider> applovinBannerEntryV2Provider,
      Lazy<BannerKeywordsMapper> bannerKeywordsMapper,
      Lazy<BannerWaterfallDtoMapper> bannerWaterfallDtoMapper, Prefs prefs,
      ExtendedWaterfallCriterion extendedWaterfallCriterion) {
    return new AdFactory(bannerHeaderBiddingController, initializer, adsTestModeManager, biddingExperimentHelper, applovinMediationCriterion, adaptiveBannerCriterion, wrongRevenueTracker, experimentsHelper, admobTier3Criterion, googleInitializer, inHouseMediationCriterion, gson, inHouseWaterfallStringProvider, applovinBannerEntryProvider, maxBannerAnalytics, applovinBannerEntryV2Provider, bannerKeywordsMapper, bannerWaterfallDtoMapper, prefs, extendedWaterfallCriterion);
  }
}
