/*
 * Supplies an InHouseNativeWaterfallFactory by passing two mappers, two entry providers, the
 * double native config and the extended criterion to the module's
 * providePrimaryNativeWaterfallFactory method. On get(), only the DTO mapper is deferred through a
 * Lazy, and the rest are resolved at once. Both entry providers are of type ApplovinEntryProvider,
 * so only their position in the argument list tells them apart. The result is checked for null and
 * not cached by this factory.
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

@DaggerGenerated
public final class NewGalleryAdModule_ProvidePrimaryNativeWaterfallFactoryFactory implements Factory<InHouseNativeWaterfallFactory> {
  private final NewGalleryAdModule module;

  private final Provider<NativeAdKeywordsMapper> keywordsMapper;

  /**
   * The only Lazy dependency here. The DTO mapper is built on the module code's first Lazy.get(),
   * not when the waterfall factory is created.
   */
  private final Provider<NativeWaterfallDtoMapper> dtoMapper;

  /**
   * Has the same type as the next field. Swapping the two in the constructor, create() or the
   * get() call would still compile but would silently exchange the primary and secondary entries.
   */
  private final Provider<ApplovinEntryProvider> primaryEntryProvider;

  private final Provider<ApplovinEntryProvider> secondaryEntryProvider;

  private final Provider<DoubleNativeConfig> doubleNativeConfig;

  private final Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterion;

  public NewGalleryAdModule_ProvidePrimaryNativeWaterfallFactoryFactory(NewGalleryAdModule module,
      Provider<NativeAdKeywordsMapper> keywordsMapper,
      Provider<NativeWaterfallDtoMapper> dtoMapper,
      Provider<ApplovinEntryProvider> primaryEntryProvider,
      Provider<ApplovinEntryProvider> secondaryEntryProvider,
      Provider<DoubleNativeConfig> doubleNativeConfig,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterion) {
    this.module = module;
    this.keywordsMapper = keywordsMapper;
    this.dtoMapper = dtoMapper;
    this.primaryEntryProvider = primaryEntryProvider;
    this.secondaryEntryProvider = secondaryEntryProvider;
    this.doubleNativeConfig = doubleNativeConfig;
    this.extendedWaterfallCriterion = extendedWaterfallCriterion;
  }

  /**
   * Resolves keywordsMapper first and then, after making the Lazy wrapper, primaryEntryProvider,
   * secondaryEntryProvider, doubleNativeConfig and extendedWaterfallCriterion. A failure in any of
   * them stops the module call.
   */
  @Override
  public InHouseNativeWaterfallFactory get() {
    return providePrimaryNativeWaterfallFactory(module, keywordsMapper.get(), DoubleCheck.lazy(dtoMapper), primaryEntryProvider.get(), secondaryEntryProvider.get(), doubleNativeConfig.get(), extendedWaterfallCriterion.get());
  }

  /**
   * Does the same as the constructor. Its two ApplovinEntryProvider arguments must be passed
   * primary first, then secondary.
   */
  public static NewGalleryAdModule_ProvidePrimaryNativeWaterfallFactoryFactory create(
      NewGalleryAdModule module, Provider<NativeAdKeywordsMapper> keywordsMapper,
      Provider<NativeWaterfallDtoMapper> dtoMapper,
      Provider<ApplovinEntryProvider> primaryEntryProvider,
      Provider<ApplovinEntryProvider> secondaryEntryProvider,
      Provider<DoubleNativeConfig> doubleNativeConfig,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterion) {
    return new NewGalleryAdModule_ProvidePrimaryNativeWaterfallFactoryFactory(module, keywordsMapper, dtoMapper, primaryEntryProvider, secondaryEntryProvider, doubleNativeConfig, extendedWaterfallCriterion);
  }

  /**
   * Forwards already-resolved values, keeping primary before secondary, to the module without
   * creating a factory.
   */
  public static InHouseNativeWaterfallFactory providePrimaryNativeWaterfallFactory(
      NewGalleryAdModule instance, NativeAdKeywordsMapper keywordsMapper,
      Lazy<NativeWaterfallDtoMapper> dtoMapper, ApplovinEntryProvider primaryEntryProvider,
      ApplovinEntryProvider secondaryEntryProvider, DoubleNativeConfig doubleNativeConfig,
      ExtendedWaterfallCriterion extendedWaterfallCriterion) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePrimaryNativeWaterfallFactory(keywordsMapper, dtoMapper, primaryEntryProvider, secondaryEntryProvider, doubleNativeConfig, extendedWaterfallCriterion));
  }
}
