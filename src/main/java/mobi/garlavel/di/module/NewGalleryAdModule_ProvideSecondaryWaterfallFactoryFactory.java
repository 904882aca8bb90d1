/*
 * Builds the InHouseNativeWaterfallFactory for the secondary native slot by passing six
 * dependencies to NewGalleryAdModule.provideSecondaryWaterfallFactory. Only the
 * NativeWaterfallDtoMapper is deferred through a Lazy. The keywords mapper, both
 * ApplovinEntryProvider instances, the double-native config and the criterion are resolved on
 * every get(). The primary and secondary entry providers share one type, so they are told apart
 * only by their position in the constructor and in the module call.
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
import mobi.garlavel.ads.double_native.DoubleNativeConfig;

/**
 * A Dagger Factory with no caching. Each get() returns a fresh result from the module method.
 */
@DaggerGenerated
public final class NewGalleryAdModule_ProvideSecondaryWaterfallFactoryFactory implements Factory<InHouseNativeWaterfallFactory> {
  private final NewGalleryAdModule module;

  private final Provider<NativeAdKeywordsMapper> keywordsMapperProvider;

  private final Provider<NativeWaterfallDtoMapper> dtoMapperProvider;

  /**
   * Same type as the next field. A component that swapped the two Providers would compile and run
   * but hand the module its entries in reverse order.
   */
  private final Provider<ApplovinEntryProvider> primaryEntryProvider;

  private final Provider<ApplovinEntryProvider> secondaryEntryProvider;

  private final Provider<DoubleNativeConfig> doubleNativeConfigProvider;

  private final Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider;

  /**
   * Parameter order is significant. The fourth argument always becomes the primary entry and the
   * fifth the secondary entry, and the type system cannot catch a swap.
   */
  public NewGalleryAdModule_ProvideSecondaryWaterfallFactoryFactory(NewGalleryAdModule module,
      Provider<NativeAdKeywordsMapper> keywordsMapperProvider,
      Provider<NativeWaterfallDtoMapper> dtoMapperProvider,
      Provider<ApplovinEntryProvider> primaryEntryProvider,
      Provider<ApplovinEntryProvider> secondaryEntryProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider) {
    this.module = module;
    this.keywordsMapperProvider = keywordsMapperProvider;
    this.dtoMapperProvider = dtoMapperProvider;
    this.primaryEntryProvider = primaryEntryProvider;
    this.secondaryEntryProvider = secondaryEntryProvider;
    this.doubleNativeConfigProvider = doubleNativeConfigProvider;
    this.extendedWaterfallCriterionProvider = extendedWaterfallCriterionProvider;
  }

  @Override
  public InHouseNativeWaterfallFactory get() {
    // The DTO mapper is the only dependency wrapped with DoubleCheck.lazy, so it is built at most
    // once per produced waterfall factory, and only on demand. The primary entry provider is
    // resolved before the secondary one. Both are resolved eagerly, so building the waterfall
    // factory also builds both entry providers and their eager dependencies.
    return provideSecondaryWaterfallFactory(module, keywordsMapperProvider.get(), DoubleCheck.lazy(dtoMapperProvider), primaryEntryProvider.get(), secondaryEntryProvider.get(), doubleNativeConfigProvider.get(), extendedWaterfallCriterionProvider.get());
  }

  /**
   * Static constructor the component uses. The positional order of the entry providers must match
   * the constructor.
   */
  public static NewGalleryAdModule_ProvideSecondaryWaterfallFactoryFactory create(
      NewGalleryAdModule module, Provider<NativeAdKeywordsMapper> keywordsMapperProvider,
      Provider<NativeWaterfallDtoMapper> dtoMapperProvider,
      Provider<ApplovinEntryProvider> primaryEntryProvider,
      Provider<ApplovinEntryProvider> secondaryEntryProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider) {
    return new NewGalleryAdModule_ProvideSecondaryWaterfallFactoryFactory(module, keywordsMapperProvider, dtoMapperProvider, primaryEntryProvider, secondaryEntryProvider, doubleNativeConfigProvider, extendedWaterfallCriterionProvider);
  }

  /**
   * Static route for callers with values already in hand. The primary and secondary entries must
   * be passed in that order.
   */
  public static InHouseNativeWaterfallFactory provideSecondaryWaterfallFactory(
      NewGalleryAdModule module, NativeAdKeywordsMapper keywordsMapper,
      Lazy<NativeWaterfallDtoMapper> dtoMapper, ApplovinEntryProvider primaryEntry,
      ApplovinEntryProvider secondaryEntry, DoubleNativeConfig doubleNativeConfig,
      ExtendedWaterfallCriterion extendedWaterfallCriterion) {
    // Turns a null module result into a NullPointerException before it can reach the
    // header-bidding controller's Lazy.
    return Preconditions.checkNotNullFromProvides(module.provideSecondaryWaterfallFactory(keywordsMapper, dtoMapper, primaryEntry, secondaryEntry, doubleNativeConfig, extendedWaterfallCriterion));
  }
}
