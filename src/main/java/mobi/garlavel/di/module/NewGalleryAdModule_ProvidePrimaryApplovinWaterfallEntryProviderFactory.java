/*
 * Supplies an ApplovinEntryProvider by handing six dependencies to the module's
 * providePrimaryApplovinWaterfallEntryProvider method. The factory keeps a Provider for each
 * dependency. On get() it wraps the bid floor provider and user data provider in Lazy handles,
 * resolves the other four at once, and passes everything to the static provide method, which calls
 * the module and rejects a null result. Nothing is cached here, so every get() calls the module
 * method again.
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
import mobi.garlavel.ads.in_house_mediation.native_ad.InHouseNativeBidFloorProvider;
import mobi.garlavel.debugpanel.ads.AdsTestModeManager;

@DaggerGenerated
public final class NewGalleryAdModule_ProvidePrimaryApplovinWaterfallEntryProviderFactory implements Factory<ApplovinEntryProvider> {
  private final NewGalleryAdModule module;

  /**
   * Handed over as a Lazy, so the bid floor provider is built only when the module's code first
   * calls get() on it, and not at all if it never does.
   */
  private final Provider<InHouseNativeBidFloorProvider> inHouseBidFloorProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<DoubleNativeConfig> doubleNativeConfig;

  private final Provider<AdsTestModeManager> adsTestModeManager;

  private final Provider<NativeAdSourceType> nativeAdSourceType;

  private final Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterion;

  public NewGalleryAdModule_ProvidePrimaryApplovinWaterfallEntryProviderFactory(
      NewGalleryAdModule module, Provider<InHouseNativeBidFloorProvider> inHouseBidFloorProvider,
      Provider<UserDataProvider> userDataProvider, Provider<DoubleNativeConfig> doubleNativeConfig,
      Provider<AdsTestModeManager> adsTestModeManager,
      Provider<NativeAdSourceType> nativeAdSourceType,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterion) {
    this.module = module;
    this.inHouseBidFloorProvider = inHouseBidFloorProvider;
    this.userDataProvider = userDataProvider;
    this.doubleNativeConfig = doubleNativeConfig;
    this.adsTestModeManager = adsTestModeManager;
    this.nativeAdSourceType = nativeAdSourceType;
    this.extendedWaterfallCriterion = extendedWaterfallCriterion;
  }

  /**
   * Java evaluates arguments left to right, so the eager providers resolve in the order
   * doubleNativeConfig, adsTestModeManager, nativeAdSourceType, extendedWaterfallCriterion. If any
   * of them throws, the module method is not called. Each call builds new Lazy wrappers, and each
   * wrapper calls its Provider at most once.
   */
  @Override
  public ApplovinEntryProvider get() {
    return providePrimaryApplovinWaterfallEntryProvider(module, DoubleCheck.lazy(inHouseBidFloorProvider), DoubleCheck.lazy(userDataProvider), doubleNativeConfig.get(), adsTestModeManager.get(), nativeAdSourceType.get(), extendedWaterfallCriterion.get());
  }

  /**
   * Does the same as the constructor. It takes Providers rather than values, so nothing is
   * resolved until get().
   */
  public static NewGalleryAdModule_ProvidePrimaryApplovinWaterfallEntryProviderFactory create(
      NewGalleryAdModule module, Provider<InHouseNativeBidFloorProvider> inHouseBidFloorProvider,
      Provider<UserDataProvider> userDataProvider, Provider<DoubleNativeConfig> doubleNativeConfig,
      Provider<AdsTestModeManager> adsTestModeManager,
      Provider<NativeAdSourceType> nativeAdSourceType,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterion) {
    return new NewGalleryAdModule_ProvidePrimaryApplovinWaterfallEntryProviderFactory(module, inHouseBidFloorProvider, userDataProvider, doubleNativeConfig, adsTestModeManager, nativeAdSourceType, extendedWaterfallCriterion);
  }

  /**
   * Lets callers that already hold resolved values and Lazy handles get an entry provider without
   * creating a factory.
   */
  public static ApplovinEntryProvider providePrimaryApplovinWaterfallEntryProvider(
      NewGalleryAdModule instance,
      Lazy<InHouseNativeBidFloorProvider> inHouseBidFloorProvider,
      Lazy<UserDataProvider> userDataProvider, DoubleNativeConfig doubleNativeConfig,
      AdsTestModeManager adsTestModeManager, NativeAdSourceType nativeAdSourceType,
      ExtendedWaterfallCriterion extendedWaterfallCriterion) {
    // Throws NullPointerException if the module method returns null, so a null never reaches the
    // code that asked for the entry provider.
    return Preconditions.checkNotNullFromProvides(instance.providePrimaryApplovinWaterfallEntryProvider(inHouseBidFloorProvider, userDataProvider, doubleNativeConfig, adsTestModeManager, nativeAdSourceType, extendedWaterfallCriterion));
  }
}
