/*
 * Dagger factory that builds an ApplovinEntryProvider by calling NewGalleryAdModule's instance
 * provide method with ten dependencies. Each get() resolves six of them at once from their
 * providers. It wraps the three bid-floor providers and the user-data provider in
 * DoubleCheck.lazy, so those objects are created only if the module reads them. Nothing is cached
 * across calls: every get() makes new Lazy wrappers and calls the module again. The static provide
 * method turns a null result into a NullPointerException.
 */
package mobi.garlavel.di.module;

import app.experiments.holder.AppExperiments;
import co.milavia.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider;
import com.mopub.nativeads.garlavel.NativeAdSourceType;
import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mobi.garlavel.ads.UserDataProvider;
import mobi.garlavel.ads.criterions.ExtendedWaterfallCriterion;
import mobi.garlavel.ads.in_house_mediation.banner.ApplovinNativeMediationBidFloorProvider;
import mobi.garlavel.ads.in_house_mediation.native_ad.InHouseNativeBidFloorProvider;
import mobi.garlavel.ads.in_house_mediation.native_ad.InHouseNativeVerticalFeedBidFloorProvider;
import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion;
import mobi.garlavel.debugpanel.ads.AdsTestModeManager;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@DaggerGenerated
public final class NewGalleryAdModule_ProvideApplovinWaterfallEntryProviderFactory implements Factory<ApplovinEntryProvider> {
  /**
   * The module instance is needed because provideApplovinWaterfallEntryProvider is an instance
   * method; the factory keeps the same one for its whole life.
   */
  private final NewGalleryAdModule module;

  private final Provider<AppExperiments> appExperimentsProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  /**
   * This and the next two bid-floor providers, plus userDataProvider, are never called directly
   * here; get() wraps each in DoubleCheck.lazy so the module decides whether to resolve them.
   */
  private final Provider<InHouseNativeBidFloorProvider> inHouseBidFloorProvider;

  private final Provider<ApplovinNativeMediationBidFloorProvider> applovinBidFloorProvider;

  private final Provider<InHouseNativeVerticalFeedBidFloorProvider> inHouseBidFloorVerticalFeedProvider;

  private final Provider<UserDataProvider> userDataProvider;

  /**
   * NativeAdSourceType is resolved on every get(), even on paths where the module may not read it,
   * because it is passed as a value rather than a Lazy.
   */
  private final Provider<NativeAdSourceType> nativeAdSourceTypeProvider;

  private final Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider;

  private final Provider<AdsTestModeManager> adsTestModeManagerProvider;

  private final Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider;

  /**
   * The parameter order must match create() and the provide method. The fields are stored without
   * checks, so a null Provider only fails when get() calls it.
   */
  public NewGalleryAdModule_ProvideApplovinWaterfallEntryProviderFactory(NewGalleryAdModule module,
      Provider<AppExperiments> appExperimentsProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<InHouseNativeBidFloorProvider> inHouseBidFloorProvider,
      Provider<ApplovinNativeMediationBidFloorProvider> applovinBidFloorProvider,
      Provider<InHouseNativeVerticalFeedBidFloorProvider> inHouseBidFloorVerticalFeedProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider,
      Provider<AdsTestModeManager> adsTestModeManagerProvider,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider) {
    this.module = module;
    this.appExperimentsProvider = appExperimentsProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.inHouseBidFloorProvider = inHouseBidFloorProvider;
    this.applovinBidFloorProvider = applovinBidFloorProvider;
    this.inHouseBidFloorVerticalFeedProvider = inHouseBidFloorVerticalFeedProvider;
    this.userDataProvider = userDataProvider;
    this.nativeAdSourceTypeProvider = nativeAdSourceTypeProvider;
    this.maxNativeAdsCriterionProvider = maxNativeAdsCriterionProvider;
    this.adsTestModeManagerProvider = adsTestModeManagerProvider;
    this.extendedWaterfallCriterionProvider = extendedWaterfallCriterionProvider;
  }

  @Override
  public ApplovinEntryProvider get() {
    // DoubleCheck.lazy memoizes per Lazy. For example, if the module calls get() three times on
    // the applovin bid-floor Lazy, its provider runs once. A second factory get() makes fresh
    // Lazies, so the provider may run again.
    return provideApplovinWaterfallEntryProvider(module, appExperimentsProvider.get(), verticalFeedCriterionProvider.get(), DoubleCheck.lazy(inHouseBidFloorProvider), DoubleCheck.lazy(applovinBidFloorProvider), DoubleCheck.lazy(inHouseBidFloorVerticalFeedProvider), DoubleCheck.lazy(userDataProvider), nativeAdSourceTypeProvider.get(), maxNativeAdsCriterionProvider.get(), adsTestModeManagerProvider.get(), extendedWaterfallCriterionProvider.get());
  }

  /**
   * Static entry point for the component; it only forwards its eleven arguments to the constructor
   * in the same order.
   */
  public static NewGalleryAdModule_ProvideApplovinWaterfallEntryProviderFactory create(
      NewGalleryAdModule module, Provider<AppExperiments> appExperimentsProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<InHouseNativeBidFloorProvider> inHouseBidFloorProvider,
      Provider<ApplovinNativeMediationBidFloorProvider> applovinBidFloorProvider,
      Provider<InHouseNativeVerticalFeedBidFloorProvider> inHouseBidFloorVerticalFeedProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider,
      Provider<AdsTestModeManager> adsTestModeManagerProvider,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider) {
    return new NewGalleryAdModule_ProvideApplovinWaterfallEntryProviderFactory(module, appExperimentsProvider, verticalFeedCriterionProvider, inHouseBidFloorProvider, applovinBidFloorProvider, inHouseBidFloorVerticalFeedProvider, userDataProvider, nativeAdSourceTypeProvider, maxNativeAdsCriterionProvider, adsTestModeManagerProvider, extendedWaterfallCriterionProvider);
  }

  /**
   * Public and static, so a component can call it directly with already-resolved values instead of
   * going through a factory instance.
   */
  public static ApplovinEntryProvider provideApplovinWaterfallEntryProvider(
      NewGalleryAdModule instance, AppExperiments appExperiments,
      VerticalFeedCriterion verticalFeedCriterion,
      Lazy<InHouseNativeBidFloorProvider> inHouseBidFloorProvider,
      Lazy<ApplovinNativeMediationBidFloorProvider> applovinBidFloorProvider,
      Lazy<InHouseNativeVerticalFeedBidFloorProvider> inHouseBidFloorVerticalFeedProvider,
      Lazy<UserDataProvider> userDataProvider, NativeAdSourceType nativeAdSourceType,
      MaxNativeAdsCriterion maxNativeAdsCriterion, AdsTestModeManager adsTestModeManager,
      ExtendedWaterfallCriterion extendedWaterfallCriterion) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null entry provider.
    return Preconditions.checkNotNullFromProvides(instance.provideApplovinWaterfallEntryProvider(appExperiments, verticalFeedCriterion, inHouseBidFloorProvider, applovinBidFloorProvider, inHouseBidFloorVerticalFeedProvider, userDataProvider, nativeAdSourceType, maxNativeAdsCriterion, adsTestModeManager, extendedWaterfallCriterion));
  }
}
