/*
 * Supplies an InHouseBidFloorProvider by forwarding to NewGalleryAdModule.provideBidFloorProvider,
 * which picks the implementation. The graph calls create once with one Provider per input. Each
 * get() then resolves the two criteria at once and wraps the three candidate bid-floor providers
 * in Lazy handles. A candidate is therefore built only if something holding its handle calls get
 * on it. The static provideBidFloorProvider can also be called directly with inputs that are
 * already resolved, and it rejects a null result.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.in_house_mediation.InHouseBidFloorProvider;
import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mobi.garlavel.ads.in_house_mediation.banner.ApplovinNativeMediationBidFloorProvider;
import mobi.garlavel.ads.in_house_mediation.native_ad.InHouseNativeBidFloorProvider;
import mobi.garlavel.ads.in_house_mediation.native_ad.InHouseNativeVerticalFeedBidFloorProvider;
import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@DaggerGenerated
public final class NewGalleryAdModule_ProvideBidFloorProviderFactory implements Factory<InHouseBidFloorProvider> {
  /**
   * Module instance whose provideBidFloorProvider method holds the selection logic; every get()
   * call uses this same instance.
   */
  private final NewGalleryAdModule module;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<InHouseNativeBidFloorProvider> bidFloorProvider;

  private final Provider<ApplovinNativeMediationBidFloorProvider> applovinFloorProvider;

  private final Provider<MaxNativeAdsCriterion> maxMediationCriterionProvider;

  private final Provider<InHouseNativeVerticalFeedBidFloorProvider> verticalFeedBidFloorProvider;

  public NewGalleryAdModule_ProvideBidFloorProviderFactory(NewGalleryAdModule module,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<InHouseNativeBidFloorProvider> bidFloorProvider,
      Provider<ApplovinNativeMediationBidFloorProvider> applovinFloorProvider,
      Provider<MaxNativeAdsCriterion> maxMediationCriterionProvider,
      Provider<InHouseNativeVerticalFeedBidFloorProvider> verticalFeedBidFloorProvider) {
    this.module = module;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.bidFloorProvider = bidFloorProvider;
    this.applovinFloorProvider = applovinFloorProvider;
    this.maxMediationCriterionProvider = maxMediationCriterionProvider;
    this.verticalFeedBidFloorProvider = verticalFeedBidFloorProvider;
  }

  @Override
  public InHouseBidFloorProvider get() {
    // Each call builds fresh DoubleCheck.lazy wrappers, so a wrapper caches its value only within
    // this one invocation. Two get() calls can construct two bid-floor providers unless the bound
    // Provider itself returns a shared instance. The argument order here must match the parameter
    // order of the static method.
    return provideBidFloorProvider(module, verticalFeedCriterionProvider.get(), DoubleCheck.lazy(bidFloorProvider), DoubleCheck.lazy(applovinFloorProvider), maxMediationCriterionProvider.get(), DoubleCheck.lazy(verticalFeedBidFloorProvider));
  }

  public static NewGalleryAdModule_ProvideBidFloorProviderFactory create(NewGalleryAdModule module,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<InHouseNativeBidFloorProvider> bidFloorProvider,
      Provider<ApplovinNativeMediationBidFloorProvider> applovinFloorProvider,
      Provider<MaxNativeAdsCriterion> maxMediationCriterionProvider,
      Provider<InHouseNativeVerticalFeedBidFloorProvider> verticalFeedBidFloorProvider) {
    return new NewGalleryAdModule_ProvideBidFloorProviderFactory(module, verticalFeedCriterionProvider, bidFloorProvider, applovinFloorProvider, maxMediationCriterionProvider, verticalFeedBidFloorProvider);
  }

  public static InHouseBidFloorProvider provideBidFloorProvider(NewGalleryAdModule instance,
      VerticalFeedCriterion verticalFeedCriterion,
      Lazy<InHouseNativeBidFloorProvider> bidFloorProvider,
      Lazy<ApplovinNativeMediationBidFloorProvider> applovinFloorProvider,
      MaxNativeAdsCriterion maxMediationCriterion,
      Lazy<InHouseNativeVerticalFeedBidFloorProvider> verticalFeedBidFloorProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // factory never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideBidFloorProvider(verticalFeedCriterion, bidFloorProvider, applovinFloorProvider, maxMediationCriterion, verticalFeedBidFloorProvider));
  }
}
