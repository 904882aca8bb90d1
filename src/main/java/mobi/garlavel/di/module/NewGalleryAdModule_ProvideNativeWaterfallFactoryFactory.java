/*
 * Adapts NewGalleryAdModule.provideNativeWaterfallFactory to Dagger's Factory by collecting the
 * five inputs the module needs to build an InHouseNativeWaterfallFactory. Four of them are
 * resolved from their providers at each get(). The DTO mapper is passed as a Lazy, so the module
 * decides whether and when it is built. The static create and provide methods mirror the
 * constructor and the module call for callers that already hold the pieces.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider;
import co.milavia.bricks.ads.in_house_native.waterfall.InHouseNativeWaterfallFactory;
import co.milavia.bricks.ads.in_house_native.waterfall.NativeAdKeywordsMapper;
import co.milavia.bricks.ads.in_house_native.waterfall.NativeWaterfallDtoMapper;
import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mobi.garlavel.ads.criterions.ExtendedWaterfallCriterion;
import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion;

@DaggerGenerated
public final class NewGalleryAdModule_ProvideNativeWaterfallFactoryFactory implements Factory<InHouseNativeWaterfallFactory> {
  private final NewGalleryAdModule module;

  private final Provider<NativeAdKeywordsMapper> nativeAdKeywordsMapperProvider;

  /**
   * Kept as a Provider rather than resolved at get(), because it is handed on wrapped in a Lazy.
   */
  private final Provider<NativeWaterfallDtoMapper> nativeWaterfallDtoMapperProvider;

  private final Provider<ApplovinEntryProvider> applovinEntryProvider;

  private final Provider<MaxNativeAdsCriterion> maxMediationCriterionProvider;

  private final Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider;

  public NewGalleryAdModule_ProvideNativeWaterfallFactoryFactory(NewGalleryAdModule module,
      Provider<NativeAdKeywordsMapper> nativeAdKeywordsMapperProvider,
      Provider<NativeWaterfallDtoMapper> nativeWaterfallDtoMapperProvider,
      Provider<ApplovinEntryProvider> applovinEntryProvider,
      Provider<MaxNativeAdsCriterion> maxMediationCriterionProvider,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider) {
    this.module = module;
    this.nativeAdKeywordsMapperProvider = nativeAdKeywordsMapperProvider;
    this.nativeWaterfallDtoMapperProvider = nativeWaterfallDtoMapperProvider;
    this.applovinEntryProvider = applovinEntryProvider;
    this.maxMediationCriterionProvider = maxMediationCriterionProvider;
    this.extendedWaterfallCriterionProvider = extendedWaterfallCriterionProvider;
  }

  @Override
  public InHouseNativeWaterfallFactory get() {
    // DoubleCheck.lazy wraps the mapper provider so that its get() runs at most once, on the first
    // Lazy.get(), and later calls return the cached mapper. A new Lazy is made on each call here,
    // so that caching spans one waterfall factory only. The other four providers are called
    // eagerly, in argument order.
    return provideNativeWaterfallFactory(module, nativeAdKeywordsMapperProvider.get(), DoubleCheck.lazy(nativeWaterfallDtoMapperProvider), applovinEntryProvider.get(), maxMediationCriterionProvider.get(), extendedWaterfallCriterionProvider.get());
  }

  public static NewGalleryAdModule_ProvideNativeWaterfallFactoryFactory create(
      NewGalleryAdModule module, Provider<NativeAdKeywordsMapper> nativeAdKeywordsMapperProvider,
      Provider<NativeWaterfallDtoMapper> nativeWaterfallDtoMapperProvider,
      Provider<ApplovinEntryProvider> applovinEntryProvider,
      Provider<MaxNativeAdsCriterion> maxMediationCriterionProvider,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider) {
    return new NewGalleryAdModule_ProvideNativeWaterfallFactoryFactory(module, nativeAdKeywordsMapperProvider, nativeWaterfallDtoMapperProvider, applovinEntryProvider, maxMediationCriterionProvider, extendedWaterfallCriterionProvider);
  }

  /**
   * Accepts the mapper as a Lazy, so a caller can pass one whose value is never built if the
   * module does not ask for it.
   */
  public static InHouseNativeWaterfallFactory provideNativeWaterfallFactory(
      NewGalleryAdModule instance, NativeAdKeywordsMapper nativeAdKeywordsMapper,
      Lazy<NativeWaterfallDtoMapper> nativeWaterfallDtoMapper,
      ApplovinEntryProvider applovinEntryProvider, MaxNativeAdsCriterion maxMediationCriterion,
      ExtendedWaterfallCriterion extendedWaterfallCriterion) {
    // A null waterfall factory from the module throws NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeWaterfallFactory(nativeAdKeywordsMapper, nativeWaterfallDtoMapper, applovinEntryProvider, maxMediationCriterion, extendedWaterfallCriterion));
  }
}
