/*
 * Assembles an ApplovinEntryProvider from eight dependencies through
 * CommentsAdModule.provideApplovinWaterfallEntryProvider. On each get(), three of them
 * (AppExperiments, MaxInCommentsConfig and ExtendedWaterfallCriterion) are resolved at once. The
 * other five are handed over as Lazy handles, which resolve only when the module's result first
 * asks for them. Nothing is cached in the factory itself.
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
import mobi.garlavel.ads.in_house_mediation.banner.ApplovinNativeMediationCommentsBidFloorProvider;
import mobi.garlavel.ads.in_house_mediation.native_ad.InHouseNativeCommentsBidFloorProvider;
import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig;
import mobi.garlavel.debugpanel.ads.AdsTestModeManager;

/**
 * Factory<ApplovinEntryProvider> is itself a Provider, so the graph can hand this object to
 * anything that needs an ApplovinEntryProvider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsAdModule_ProvideApplovinWaterfallEntryProviderFactory implements Factory<ApplovinEntryProvider> {
  // Module instance whose method does the actual construction. It is shared by all get() calls on
  // this factory.
  private final CommentsAdModule module;

  private final Provider<AppExperiments> appExperimentsProvider;

  // Stored as a Provider and wrapped in a Lazy on each get(). The bid floor provider is therefore
  // not created unless the built object calls get() on that Lazy.
  private final Provider<InHouseNativeCommentsBidFloorProvider> inHouseBidFloorProviderProvider;

  private final Provider<ApplovinNativeMediationCommentsBidFloorProvider> applovinNativeMediationCommentsBidFloorProviderProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  private final Provider<NativeAdSourceType> nativeAdSourceTypeProvider;

  private final Provider<MaxInCommentsConfig> maxInCommentsConfigProvider;

  private final Provider<AdsTestModeManager> adsTestModeManagerProvider;

  private final Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider;

  // Each argument is kept as given and no provider is called here, so building this factory
  // creates none of the dependencies.
  public CommentsAdModule_ProvideApplovinWaterfallEntryProviderFactory(CommentsAdModule module, Provider<AppExperiments> appExperimentsProvider, Provider<InHouseNativeCommentsBidFloorProvider> inHouseBidFloorProviderProvider, Provider<ApplovinNativeMediationCommentsBidFloorProvider> applovinNativeMediationCommentsBidFloorProviderProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<NativeAdSourceType> nativeAdSourceTypeProvider, Provider<MaxInCommentsConfig> maxInCommentsConfigProvider, Provider<AdsTestModeManager> adsTestModeManagerProvider, Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider) {
    this.module = module;
    this.appExperimentsProvider = appExperimentsProvider;
    this.inHouseBidFloorProviderProvider = inHouseBidFloorProviderProvider;
    this.applovinNativeMediationCommentsBidFloorProviderProvider = applovinNativeMediationCommentsBidFloorProviderProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.nativeAdSourceTypeProvider = nativeAdSourceTypeProvider;
    this.maxInCommentsConfigProvider = maxInCommentsConfigProvider;
    this.adsTestModeManagerProvider = adsTestModeManagerProvider;
    this.extendedWaterfallCriterionProvider = extendedWaterfallCriterionProvider;
  }

  @Override
  public ApplovinEntryProvider get() {
    // The three eager values are fetched before the module method runs, so an exception while
    // building any of them stops construction before the module is reached. Each of the five
    // DoubleCheck.lazy wrappers calls its provider at most once and returns the cached value
    // afterwards. New wrappers are made on every get(), so two results do not share one wrapper's
    // cache.
    return provideApplovinWaterfallEntryProvider(module, appExperimentsProvider.get(), DoubleCheck.lazy(inHouseBidFloorProviderProvider), DoubleCheck.lazy(applovinNativeMediationCommentsBidFloorProviderProvider), DoubleCheck.lazy(userDataProviderProvider), DoubleCheck.lazy(nativeAdSourceTypeProvider), maxInCommentsConfigProvider.get(), DoubleCheck.lazy(adsTestModeManagerProvider), extendedWaterfallCriterionProvider.get());
  }

  // Static constructor used by the graph; it is equivalent to calling the constructor with the
  // same arguments.
  public static CommentsAdModule_ProvideApplovinWaterfallEntryProviderFactory create(CommentsAdModule module, Provider<AppExperiments> appExperimentsProvider, Provider<InHouseNativeCommentsBidFloorProvider> inHouseBidFloorProviderProvider, Provider<ApplovinNativeMediationCommentsBidFloorProvider> applovinNativeMediationCommentsBidFloorProviderProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<NativeAdSourceType> nativeAdSourceTypeProvider, Provider<MaxInCommentsConfig> maxInCommentsConfigProvider, Provider<AdsTestModeManager> adsTestModeManagerProvider, Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider) {
    return new CommentsAdModule_ProvideApplovinWaterfallEntryProviderFactory(module, appExperimentsProvider, inHouseBidFloorProviderProvider, applovinNativeMediationCommentsBidFloorProviderProvider, userDataProviderProvider, nativeAdSourceTypeProvider, maxInCommentsConfigProvider, adsTestModeManagerProvider, extendedWaterfallCriterionProvider);
  }

  // Throws NullPointerException if the module returns null. Because the five Lazy parameters are
  // exposed, code outside this factory can pass in its own Lazy handles.
  public static ApplovinEntryProvider provideApplovinWaterfallEntryProvider(CommentsAdModule instance, AppExperiments appExperiments, Lazy<InHouseNativeCommentsBidFloorProvider> inHouseBidFloorProvider, Lazy<ApplovinNativeMediationCommentsBidFloorProvider> applovinNativeMediationCommentsBidFloorProvider, Lazy<UserDataProvider> userDataProvider, Lazy<NativeAdSourceType> nativeAdSourceType, MaxInCommentsConfig maxInCommentsConfig, Lazy<AdsTestModeManager> adsTestModeManager, ExtendedWaterfallCriterion extendedWaterfallCriterion) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplovinWaterfallEntryProvider(appExperiments, inHouseBidFloorProvider, applovinNativeMediationCommentsBidFloorProvider, userDataProvider, nativeAdSourceType, maxInCommentsConfig, adsTestModeManager, extendedWaterfallCriterion));
  }
}
