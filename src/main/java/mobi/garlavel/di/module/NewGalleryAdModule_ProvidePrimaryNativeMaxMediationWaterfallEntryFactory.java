/*
 * Supplies a second ApplovinEntryProvider through the module's
 * providePrimaryNativeMaxMediationWaterfallEntry method. It follows the same pattern as the
 * primary entry provider factory in this package and differs in the bid floor dependency, which
 * here is an ApplovinDoubleNativeMediationBidFloorProvider. On get(), the bid floor and user data
 * providers are wrapped in Lazy handles and the remaining four are resolved at once. The module
 * method is then called and its result checked for null. Because two factories produce the same
 * result type, whichever code consumes them must tell them apart by something other than type.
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
import mobi.garlavel.ads.double_native.DoubleNativeConfig;
import mobi.garlavel.ads.in_house_mediation.banner.ApplovinDoubleNativeMediationBidFloorProvider;
import mobi.garlavel.debugpanel.ads.AdsTestModeManager;

@DaggerGenerated
public final class NewGalleryAdModule_ProvidePrimaryNativeMaxMediationWaterfallEntryFactory implements Factory<ApplovinEntryProvider> {
  private final NewGalleryAdModule module;

  /**
   * Deferred through a Lazy, like the bid floor in the sibling entry factory. It is built only on
   * the module code's first Lazy.get().
   */
  private final Provider<ApplovinDoubleNativeMediationBidFloorProvider> bidFloorProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<DoubleNativeConfig> doubleNativeConfig;

  private final Provider<AdsTestModeManager> adsTestModeManager;

  private final Provider<NativeAdSourceType> nativeAdSourceType;

  private final Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterion;

  public NewGalleryAdModule_ProvidePrimaryNativeMaxMediationWaterfallEntryFactory(
      NewGalleryAdModule module,
      Provider<ApplovinDoubleNativeMediationBidFloorProvider> bidFloorProvider,
      Provider<UserDataProvider> userDataProvider, Provider<DoubleNativeConfig> doubleNativeConfig,
      Provider<AdsTestModeManager> adsTestModeManager,
      Provider<NativeAdSourceType> nativeAdSourceType,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterion) {
    this.module = module;
    this.bidFloorProvider = bidFloorProvider;
    this.userDataProvider = userDataProvider;
    this.doubleNativeConfig = doubleNativeConfig;
    this.adsTestModeManager = adsTestModeManager;
    this.nativeAdSourceType = nativeAdSourceType;
    this.extendedWaterfallCriterion = extendedWaterfallCriterion;
  }

  /**
   * Resolves doubleNativeConfig, adsTestModeManager, nativeAdSourceType and
   * extendedWaterfallCriterion left to right. New Lazy wrappers are made on each call, so separate
   * results do not share a wrapper.
   */
  @Override
  public ApplovinEntryProvider get() {
    return providePrimaryNativeMaxMediationWaterfallEntry(module, DoubleCheck.lazy(bidFloorProvider), DoubleCheck.lazy(userDataProvider), doubleNativeConfig.get(), adsTestModeManager.get(), nativeAdSourceType.get(), extendedWaterfallCriterion.get());
  }

  /**
   * Does the same as the constructor. It stores the Providers and resolves nothing until get().
   */
  public static NewGalleryAdModule_ProvidePrimaryNativeMaxMediationWaterfallEntryFactory create(
      NewGalleryAdModule module,
      Provider<ApplovinDoubleNativeMediationBidFloorProvider> bidFloorProvider,
      Provider<UserDataProvider> userDataProvider, Provider<DoubleNativeConfig> doubleNativeConfig,
      Provider<AdsTestModeManager> adsTestModeManager,
      Provider<NativeAdSourceType> nativeAdSourceType,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterion) {
    return new NewGalleryAdModule_ProvidePrimaryNativeMaxMediationWaterfallEntryFactory(module, bidFloorProvider, userDataProvider, doubleNativeConfig, adsTestModeManager, nativeAdSourceType, extendedWaterfallCriterion);
  }

  /**
   * Lets callers with resolved values and Lazy handles build the entry provider directly, without
   * a factory.
   */
  public static ApplovinEntryProvider providePrimaryNativeMaxMediationWaterfallEntry(
      NewGalleryAdModule instance,
      Lazy<ApplovinDoubleNativeMediationBidFloorProvider> bidFloorProvider,
      Lazy<UserDataProvider> userDataProvider, DoubleNativeConfig doubleNativeConfig,
      AdsTestModeManager adsTestModeManager, NativeAdSourceType nativeAdSourceType,
      ExtendedWaterfallCriterion extendedWaterfallCriterion) {
    // Rejects a null from the module method with a NullPointerException, so a null never reaches a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.providePrimaryNativeMaxMediationWaterfallEntry(bidFloorProvider, userDataProvider, doubleNativeConfig, adsTestModeManager, nativeAdSourceType, extendedWaterfallCriterion));
  }
}
