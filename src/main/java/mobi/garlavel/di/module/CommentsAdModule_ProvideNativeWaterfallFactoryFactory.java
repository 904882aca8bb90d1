/*
 * Builds an InHouseNativeWaterfallFactory for Dagger by resolving five dependencies from their
 * providers and passing them, with the held CommentsAdModule, to the module's
 * provideNativeWaterfallFactory. get() pulls every dependency eagerly and routes through the
 * static provideNativeWaterfallFactory, which can also be called directly with already-built
 * instances. The class keeps no result, so each get() call asks the module to build again.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider;
import co.milavia.bricks.ads.in_house_native.waterfall.InHouseNativeWaterfallFactory;
import co.milavia.bricks.ads.in_house_native.waterfall.NativeAdKeywordsMapper;
import co.milavia.bricks.ads.in_house_native.waterfall.NativeWaterfallDtoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.criterions.ExtendedWaterfallCriterion;
import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig;

@DaggerGenerated
public final class CommentsAdModule_ProvideNativeWaterfallFactoryFactory implements Factory<InHouseNativeWaterfallFactory> {
  private final CommentsAdModule module;

  private final Provider<NativeAdKeywordsMapper> keywordsMapperProvider;

  private final Provider<NativeWaterfallDtoMapper> dtoMapperProvider;

  /**
   * Despite its name, this field is a Provider of ApplovinEntryProvider; get() unwraps it once per
   * call into the entry-provider instance that the module receives.
   */
  private final Provider<ApplovinEntryProvider> applovinEntryProvider;

  private final Provider<MaxInCommentsConfig> configProvider;

  private final Provider<ExtendedWaterfallCriterion> criterionProvider;

  public CommentsAdModule_ProvideNativeWaterfallFactoryFactory(CommentsAdModule module,
      Provider<NativeAdKeywordsMapper> keywordsMapperProvider,
      Provider<NativeWaterfallDtoMapper> dtoMapperProvider,
      Provider<ApplovinEntryProvider> applovinEntryProvider,
      Provider<MaxInCommentsConfig> configProvider,
      Provider<ExtendedWaterfallCriterion> criterionProvider) {
    this.module = module;
    this.keywordsMapperProvider = keywordsMapperProvider;
    this.dtoMapperProvider = dtoMapperProvider;
    this.applovinEntryProvider = applovinEntryProvider;
    this.configProvider = configProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public InHouseNativeWaterfallFactory get() {
    // Arguments are evaluated left to right, so the keywords mapper is resolved first and the
    // criterion last; an exception from any provider skips the providers after it and the module
    // call.
    return provideNativeWaterfallFactory(module, keywordsMapperProvider.get(), dtoMapperProvider.get(), applovinEntryProvider.get(), configProvider.get(), criterionProvider.get());
  }

  /**
   * Equivalent to the constructor; it stores the providers without calling any of them, so nothing
   * is resolved until get().
   */
  public static CommentsAdModule_ProvideNativeWaterfallFactoryFactory create(CommentsAdModule module,
      Provider<NativeAdKeywordsMapper> keywordsMapperProvider,
      Provider<NativeWaterfallDtoMapper> dtoMapperProvider,
      Provider<ApplovinEntryProvider> applovinEntryProvider,
      Provider<MaxInCommentsConfig> configProvider,
      Provider<ExtendedWaterfallCriterion> criterionProvider) {
    return new CommentsAdModule_ProvideNativeWaterfallFactoryFactory(module, keywordsMapperProvider, dtoMapperProvider, applovinEntryProvider, configProvider, criterionProvider);
  }

  public static InHouseNativeWaterfallFactory provideNativeWaterfallFactory(CommentsAdModule instance,
      NativeAdKeywordsMapper keywordsMapper, NativeWaterfallDtoMapper dtoMapper,
      ApplovinEntryProvider applovinEntryProvider, MaxInCommentsConfig config,
      ExtendedWaterfallCriterion criterion) {
    // Throws NullPointerException through checkNotNullFromProvides when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeWaterfallFactory(keywordsMapper, dtoMapper, applovinEntryProvider, config, criterion));
  }
}
