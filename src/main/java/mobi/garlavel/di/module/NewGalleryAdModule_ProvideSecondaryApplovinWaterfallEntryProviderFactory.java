/*
 * Builds an ApplovinEntryProvider for a Dagger graph by passing six dependencies to
 * NewGalleryAdModule.provideSecondaryApplovinWaterfallEntryProvider. The component makes one
 * instance through create or the constructor, handing in one Provider per dependency. Each get()
 * resolves the double-native config, test-mode manager, source type and criterion on the spot. The
 * bid-floor and user-data providers are passed as Lazy wrappers instead, so they are built only if
 * the module code calls Lazy.get() on them. The module's return value is checked for null before
 * anything receives it.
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

/**
 * As a Dagger Factory, this class serves any Provider<ApplovinEntryProvider> request. It caches
 * nothing, so every get() calls the module method again and returns whatever it gives.
 */
@DaggerGenerated
public final class NewGalleryAdModule_ProvideSecondaryApplovinWaterfallEntryProviderFactory implements Factory<ApplovinEntryProvider> {
  private final NewGalleryAdModule module;

  /**
   * Kept as a Provider rather than a value so that get() can wrap it with DoubleCheck.lazy and put
   * off building the bid-floor source.
   */
  private final Provider<InHouseNativeBidFloorProvider> bidFloorProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<DoubleNativeConfig> doubleNativeConfigProvider;

  private final Provider<AdsTestModeManager> adsTestModeManagerProvider;

  private final Provider<NativeAdSourceType> nativeAdSourceTypeProvider;

  private final Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider;

  public NewGalleryAdModule_ProvideSecondaryApplovinWaterfallEntryProviderFactory(
      NewGalleryAdModule module, Provider<InHouseNativeBidFloorProvider> bidFloorProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider,
      Provider<AdsTestModeManager> adsTestModeManagerProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider) {
    // The constructor only stores references and checks nothing. A null module or Provider
    // surfaces as a NullPointerException on the first get(), not here.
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
    // DoubleCheck.lazy makes each wrapped provider's get() run at most once per Lazy. A new Lazy
    // is made on every call, though, so that memoisation does not carry over from one result to
    // the next. The four plain providers are resolved here, left to right, before the module runs.
    // If any of them throws, the module method is never reached.
    return provideSecondaryApplovinWaterfallEntryProvider(module, DoubleCheck.lazy(bidFloorProvider), DoubleCheck.lazy(userDataProvider), doubleNativeConfigProvider.get(), adsTestModeManagerProvider.get(), nativeAdSourceTypeProvider.get(), extendedWaterfallCriterionProvider.get());
  }

  /**
   * Static constructor used by the component wiring. It behaves the same as the public
   * constructor.
   */
  public static NewGalleryAdModule_ProvideSecondaryApplovinWaterfallEntryProviderFactory create(
      NewGalleryAdModule module, Provider<InHouseNativeBidFloorProvider> bidFloorProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider,
      Provider<AdsTestModeManager> adsTestModeManagerProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider) {
    return new NewGalleryAdModule_ProvideSecondaryApplovinWaterfallEntryProviderFactory(module, bidFloorProvider, userDataProvider, doubleNativeConfigProvider, adsTestModeManagerProvider, nativeAdSourceTypeProvider, extendedWaterfallCriterionProvider);
  }

  /**
   * Static path to the same module method for callers that already hold values and Lazy instances,
   * so it needs no Provider layer.
   */
  public static ApplovinEntryProvider provideSecondaryApplovinWaterfallEntryProvider(
      NewGalleryAdModule module, Lazy<InHouseNativeBidFloorProvider> bidFloorProvider,
      Lazy<UserDataProvider> userDataProvider, DoubleNativeConfig doubleNativeConfig,
      AdsTestModeManager adsTestModeManager, NativeAdSourceType nativeAdSourceType,
      ExtendedWaterfallCriterion extendedWaterfallCriterion) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // entry provider never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideSecondaryApplovinWaterfallEntryProvider(bidFloorProvider, userDataProvider, doubleNativeConfig, adsTestModeManager, nativeAdSourceType, extendedWaterfallCriterion));
  }
}
