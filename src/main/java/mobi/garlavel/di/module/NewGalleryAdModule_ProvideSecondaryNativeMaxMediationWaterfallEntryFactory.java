/*
 * Supplies a second ApplovinEntryProvider binding. It forwards a lazily built
 * ApplovinDoubleNativeMediationBidFloorProvider and UserDataProvider, plus four eagerly resolved
 * dependencies, to NewGalleryAdModule.provideSecondaryNativeMaxMediationWaterfallEntry. It has the
 * same shape as the secondary Applovin entry provider factory in this package but uses a different
 * bid-floor type. Because both produce the same ApplovinEntryProvider type, the component has to
 * keep the two bindings apart when it wires them into the waterfall factory's primary and
 * secondary slots.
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

/**
 * Implements Dagger's Factory and caches nothing. Each get() builds new Lazy wrappers and calls
 * the module again.
 */
@DaggerGenerated
public final class NewGalleryAdModule_ProvideSecondaryNativeMaxMediationWaterfallEntryFactory implements Factory<ApplovinEntryProvider> {
  private final NewGalleryAdModule module;

  /**
   * The double-native mediation bid-floor source is kept as a Provider so that get() can defer its
   * creation through DoubleCheck.lazy.
   */
  private final Provider<ApplovinDoubleNativeMediationBidFloorProvider> bidFloorProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<DoubleNativeConfig> doubleNativeConfigProvider;

  private final Provider<AdsTestModeManager> adsTestModeManagerProvider;

  private final Provider<NativeAdSourceType> nativeAdSourceTypeProvider;

  private final Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider;

  public NewGalleryAdModule_ProvideSecondaryNativeMaxMediationWaterfallEntryFactory(
      NewGalleryAdModule module,
      Provider<ApplovinDoubleNativeMediationBidFloorProvider> bidFloorProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider,
      Provider<AdsTestModeManager> adsTestModeManagerProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider) {
    // Only stores references. A null Provider or module is caught only later, when get() runs.
    this.module = module;
    this.bidFloorProvider = bidFloorProvider;
    this.userDataProvider = userDataProvider;
    this.doubleNativeConfigProvider = doubleNativeConfigProvider;
    this.adsTestModeManagerProvider = adsTestModeManagerProvider;
    this.nativeAdSourceTypeProvider = nativeAdSourceTypeProvider;
    this.extendedWaterfallCriterionProvider = extendedWaterfallCriterionProvider;
  }

  @Override
  public ApplovinEntryProvider get() {
    // The bid-floor and user-data providers are wrapped so each underlying get() runs at most once
    // per produced entry provider. The config, test-mode manager, source type and criterion are
    // resolved immediately, in argument order. An exception from any of these four stops the call
    // before the module method runs.
    return provideSecondaryNativeMaxMediationWaterfallEntry(module, DoubleCheck.lazy(bidFloorProvider), DoubleCheck.lazy(userDataProvider), doubleNativeConfigProvider.get(), adsTestModeManagerProvider.get(), nativeAdSourceTypeProvider.get(), extendedWaterfallCriterionProvider.get());
  }

  /**
   * Static constructor the component calls. It is equivalent to the public constructor.
   */
  public static NewGalleryAdModule_ProvideSecondaryNativeMaxMediationWaterfallEntryFactory create(
      NewGalleryAdModule module,
      Provider<ApplovinDoubleNativeMediationBidFloorProvider> bidFloorProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider,
      Provider<AdsTestModeManager> adsTestModeManagerProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider) {
    return new NewGalleryAdModule_ProvideSecondaryNativeMaxMediationWaterfallEntryFactory(module, bidFloorProvider, userDataProvider, doubleNativeConfigProvider, adsTestModeManagerProvider, nativeAdSourceTypeProvider, extendedWaterfallCriterionProvider);
  }

  /**
   * Static path to the module method for callers that already hold the values and Lazy instances.
   */
  public static ApplovinEntryProvider provideSecondaryNativeMaxMediationWaterfallEntry(
      NewGalleryAdModule module,
      Lazy<ApplovinDoubleNativeMediationBidFloorProvider> bidFloorProvider,
      Lazy<UserDataProvider> userDataProvider, DoubleNativeConfig doubleNativeConfig,
      AdsTestModeManager adsTestModeManager, NativeAdSourceType nativeAdSourceType,
      ExtendedWaterfallCriterion extendedWaterfallCriterion) {
    // A null return from the module becomes a NullPointerException here, so the waterfall factory
    // never receives a null entry.
    return Preconditions.checkNotNullFromProvides(module.provideSecondaryNativeMaxMediationWaterfallEntry(bidFloorProvider, userDataProvider, doubleNativeConfig, adsTestModeManager, nativeAdSourceType, extendedWaterfallCriterion));
  }
}
