/*
 * Produces the ApplovinEntryProvider for replies by passing eight dependencies and the held
 * CommentsAdModule to the module's provideRepliesApplovinWaterfallEntryProvider. Four of them, the
 * Applovin and in-house bid floor providers, the user data provider and the test mode manager,
 * reach the module as DoubleCheck Lazy wrappers, so they are created only if the module calls
 * get() on them. The other four are resolved eagerly on every get(). The static provide method is
 * where the module is called, and it rejects a null result.
 */
package mobi.garlavel.di.module;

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
import app.experiments.holder.AppExperiments;
import mobi.garlavel.debugpanel.ads.AdsTestModeManager;

@DaggerGenerated
public final class CommentsAdModule_ProvideRepliesApplovinWaterfallEntryProviderFactory implements Factory<ApplovinEntryProvider> {
  private final CommentsAdModule module;

  /**
   * Wrapped lazily in get(): each get() call makes a new Lazy, which invokes this provider at most
   * once and returns the same instance on later Lazy.get() calls.
   */
  private final Provider<ApplovinNativeMediationCommentsBidFloorProvider> applovinBidFloorProvider;

  private final Provider<MaxInCommentsConfig> configProvider;

  private final Provider<AppExperiments> experimentsHelperProvider;

  private final Provider<InHouseNativeCommentsBidFloorProvider> inHouseNativeBidFloorProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<NativeAdSourceType> adSourceTypeProvider;

  /**
   * The test mode manager is among the deferred dependencies, so it is not built when the module
   * never reads it.
   */
  private final Provider<AdsTestModeManager> testModeManagerProvider;

  private final Provider<ExtendedWaterfallCriterion> criterionProvider;

  public CommentsAdModule_ProvideRepliesApplovinWaterfallEntryProviderFactory(
      CommentsAdModule module,
      Provider<ApplovinNativeMediationCommentsBidFloorProvider> applovinBidFloorProvider,
      Provider<MaxInCommentsConfig> configProvider,
      Provider<AppExperiments> experimentsHelperProvider,
      Provider<InHouseNativeCommentsBidFloorProvider> inHouseNativeBidFloorProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<NativeAdSourceType> adSourceTypeProvider,
      Provider<AdsTestModeManager> testModeManagerProvider,
      Provider<ExtendedWaterfallCriterion> criterionProvider) {
    this.module = module;
    this.applovinBidFloorProvider = applovinBidFloorProvider;
    this.configProvider = configProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.inHouseNativeBidFloorProvider = inHouseNativeBidFloorProvider;
    this.userDataProvider = userDataProvider;
    this.adSourceTypeProvider = adSourceTypeProvider;
    this.testModeManagerProvider = testModeManagerProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public ApplovinEntryProvider get() {
    // Argument order matches the static method's parameters. Config, experiments, ad source type
    // and criterion are fetched eagerly, left to right, so a throwing provider among them stops
    // the call before the module runs; the Lazy arguments touch their providers only when the
    // module asks.
    return provideRepliesApplovinWaterfallEntryProvider(module, DoubleCheck.lazy(applovinBidFloorProvider), configProvider.get(), experimentsHelperProvider.get(), DoubleCheck.lazy(inHouseNativeBidFloorProvider), DoubleCheck.lazy(userDataProvider), adSourceTypeProvider.get(), DoubleCheck.lazy(testModeManagerProvider), criterionProvider.get());
  }

  /**
   * Stores the providers without invoking any of them, matching the constructor.
   */
  public static CommentsAdModule_ProvideRepliesApplovinWaterfallEntryProviderFactory create(
      CommentsAdModule module,
      Provider<ApplovinNativeMediationCommentsBidFloorProvider> applovinBidFloorProvider,
      Provider<MaxInCommentsConfig> configProvider,
      Provider<AppExperiments> experimentsHelperProvider,
      Provider<InHouseNativeCommentsBidFloorProvider> inHouseNativeBidFloorProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<NativeAdSourceType> adSourceTypeProvider,
      Provider<AdsTestModeManager> testModeManagerProvider,
      Provider<ExtendedWaterfallCriterion> criterionProvider) {
    return new CommentsAdModule_ProvideRepliesApplovinWaterfallEntryProviderFactory(module, applovinBidFloorProvider, configProvider, experimentsHelperProvider, inHouseNativeBidFloorProvider, userDataProvider, adSourceTypeProvider, testModeManagerProvider, criterionProvider);
  }

  /**
   * The parameters named configProvider, experimentsHelperProvider, adSourceTypeProvider and
   * criterionProvider hold resolved instances, not Providers; only the four Lazy parameters defer
   * creation. This suits callers that already hold those instances, and checkNotNullFromProvides
   * throws NullPointerException if the module returns null.
   */
  public static ApplovinEntryProvider provideRepliesApplovinWaterfallEntryProvider(
      CommentsAdModule instance,
      Lazy<ApplovinNativeMediationCommentsBidFloorProvider> applovinBidFloorProvider,
      MaxInCommentsConfig configProvider, AppExperiments experimentsHelperProvider,
      Lazy<InHouseNativeCommentsBidFloorProvider> inHouseNativeBidFloorProvider,
      Lazy<UserDataProvider> userDataProvider, NativeAdSourceType adSourceTypeProvider,
      Lazy<AdsTestModeManager> testModeManager, ExtendedWaterfallCriterion criterionProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepliesApplovinWaterfallEntryProvider(applovinBidFloorProvider, configProvider, experimentsHelperProvider, inHouseNativeBidFloorProvider, userDataProvider, adSourceTypeProvider, testModeManager, criterionProvider));
  }
}
