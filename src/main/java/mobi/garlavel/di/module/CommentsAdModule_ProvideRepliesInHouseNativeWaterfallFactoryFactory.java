/*
 * Assembles the InHouseNativeWaterfallFactory for replies from nine dependencies plus the held
 * CommentsAdModule. Unlike the replies Applovin entry and native ad factories, which defer some
 * inputs, get() resolves every provider eagerly and hands the instances to the static
 * provideRepliesInHouseNativeWaterfallFactory. That method calls the module and rejects a null
 * result. The bid floor and Applovin entry inputs are requested as the interface types
 * InHouseBidFloorProvider and ApplovinEntryProvider, so the module receives whatever the graph
 * binds to those types.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.IUserDataProvider;
import co.milavia.bricks.ads.in_house_mediation.InHouseBidFloorProvider;
import co.milavia.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider;
import co.milavia.bricks.ads.in_house_native.TestModeExtrasProvider;
import co.milavia.bricks.ads.in_house_native.waterfall.InHouseNativeWaterfallFactory;
import co.milavia.bricks.ads.in_house_native.waterfall.NativeAdTypeMapper;
import co.milavia.bricks.ads.in_house_native.waterfall.NativeAdapterNameMapper;

import com.mopub.nativeads.garlavel.NativeAdSourceType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.criterions.ExtendedWaterfallCriterion;
import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig;

@DaggerGenerated
public final class CommentsAdModule_ProvideRepliesInHouseNativeWaterfallFactoryFactory implements Factory<InHouseNativeWaterfallFactory> {
  private final CommentsAdModule module;

  /**
   * Typed as the IUserDataProvider interface and resolved eagerly, whereas the replies Applovin
   * entry factory takes the concrete UserDataProvider lazily.
   */
  private final Provider<IUserDataProvider> userDataProvider;

  private final Provider<NativeAdSourceType> adSourceTypeProvider;

  private final Provider<InHouseBidFloorProvider> bidFloorProvider;

  private final Provider<ApplovinEntryProvider> applovinEntryProvider;

  private final Provider<NativeAdTypeMapper> adTypeMapperProvider;

  private final Provider<NativeAdapterNameMapper> adapterNameMapperProvider;

  private final Provider<TestModeExtrasProvider> testModeExtrasProvider;

  /**
   * The same MaxInCommentsConfig type is also injected into the replies Applovin entry provider
   * and the comments native waterfall factory.
   */
  private final Provider<MaxInCommentsConfig> configProvider;

  private final Provider<ExtendedWaterfallCriterion> criterionProvider;

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public CommentsAdModule_ProvideRepliesInHouseNativeWaterfallFactoryFactory(
      CommentsAdModule module, Provider<IUserDataProvider> userDataProvider,
      Provider<NativeAdSourceType> adSourceTypeProvider,
      Provider<InHouseBidFloorProvider> bidFloorProvider,
      Provider<ApplovinEntryProvider> applovinEntryProvider,
      Provider<NativeAdTypeMapper> adTypeMapperProvider,
      Provider<NativeAdapterNameMapper> adapterNameMapperProvider,
      Provider<TestModeExtrasProvider> testModeExtrasProvider,
      Provider<MaxInCommentsConfig> configProvider,
      Provider<ExtendedWaterfallCriterion> criterionProvider) {
    this.module = module;
    this.userDataProvider = userDataProvider;
    this.adSourceTypeProvider = adSourceTypeProvider;
    this.bidFloorProvider = bidFloorProvider;
    this.applovinEntryProvider = applovinEntryProvider;
    this.adTypeMapperProvider = adTypeMapperProvider;
    this.adapterNameMapperProvider = adapterNameMapperProvider;
    this.testModeExtrasProvider = testModeExtrasProvider;
    this.configProvider = configProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public InHouseNativeWaterfallFactory get() {
    // All ten arguments are evaluated left to right before the module runs. Every dependency is
    // therefore built even if the module ignores it, and an exception from one provider prevents
    // the ones after it from being called.
    return provideRepliesInHouseNativeWaterfallFactory(module, userDataProvider.get(), adSourceTypeProvider.get(), bidFloorProvider.get(), applovinEntryProvider.get(), adTypeMapperProvider.get(), adapterNameMapperProvider.get(), testModeExtrasProvider.get(), configProvider.get(), criterionProvider.get());
  }

  /**
   * Only stores the providers and invokes none of them.
   */
  public static CommentsAdModule_ProvideRepliesInHouseNativeWaterfallFactoryFactory create(
      CommentsAdModule module, Provider<IUserDataProvider> userDataProvider,
      Provider<NativeAdSourceType> adSourceTypeProvider,
      Provider<InHouseBidFloorProvider> bidFloorProvider,
      Provider<ApplovinEntryProvider> applovinEntryProvider,
      Provider<NativeAdTypeMapper> adTypeMapperProvider,
      Provider<NativeAdapterNameMapper> adapterNameMapperProvider,
      Provider<TestModeExtrasProvider> testModeExtrasProvider,
      Provider<MaxInCommentsConfig> configProvider,
      Provider<ExtendedWaterfallCriterion> criterionProvider) {
    return new CommentsAdModule_ProvideRepliesInHouseNativeWaterfallFactoryFactory(module, userDataProvider, adSourceTypeProvider, bidFloorProvider, applovinEntryProvider, adTypeMapperProvider, adapterNameMapperProvider, testModeExtrasProvider, configProvider, criterionProvider);
  }

  /**
   * Every parameter holds an already-resolved instance, including those named with a Provider
   * suffix such as adSourceTypeProvider, configProvider and criterionProvider; nothing here defers
   * creation. A null returned by the module raises NullPointerException through
   * checkNotNullFromProvides.
   */
  public static InHouseNativeWaterfallFactory provideRepliesInHouseNativeWaterfallFactory(
      CommentsAdModule instance, IUserDataProvider userDataProvider,
      NativeAdSourceType adSourceTypeProvider, InHouseBidFloorProvider bidFloorProvider,
      ApplovinEntryProvider applovinEntryProvider, NativeAdTypeMapper adTypeMapperProvider,
      NativeAdapterNameMapper adapterNameMapperProvider,
      TestModeExtrasProvider testModeExtrasProvider, MaxInCommentsConfig configProvider,
      ExtendedWaterfallCriterion criterionProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepliesInHouseNativeWaterfallFactory(userDataProvider, adSourceTypeProvider, bidFloorProvider, applovinEntryProvider, adTypeMapperProvider, adapterNameMapperProvider, testModeExtrasProvider, configProvider, criterionProvider));
  }
}
