/*
 * Builds a NativeHeaderBiddingFeaturesListenerV3 by resolving eleven providers and passing their
 * values, together with the held CommentsAdModule, to the module's
 * provideNativeHeaderBiddingFeaturesListenerV3. The constructor or create only stores the
 * providers. get() then pulls one value from each provider and hands them to the static provide
 * method. Callers that already hold the concrete dependencies can use that static method on its
 * own. A null from the module becomes an exception instead of a returned value.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import co.milavia.bricks.ads.headerbidding.price.PriceMapper;

import com.mopub.nativeads.garlavel.NativeAdSourceType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.headerbidding.engine_v3.NativeHeaderBiddingFeaturesListenerV3;
import mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper.FacebookConfigMapper;
import mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper.NativeConfigMapper;
import mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper.VastConfigMapper;
import mobi.garlavel.analytics.logs.LogsFacade;
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.debugpanel.ads.TestModeMopubManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsAdModule_ProvideNativeHeaderBiddingFeaturesListenerV3Factory implements Factory<NativeHeaderBiddingFeaturesListenerV3> {
  // Receiver for the module method that actually constructs the listener; the static provide
  // method calls it, not this factory.
  private final CommentsAdModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppSettingsManagerFacade> appSettingsManagerProvider;

  private final Provider<TestModeMopubManager> testModeMopubManagerProvider;

  // Supplies the NativeAdSourceType forwarded unchanged as the fourth argument of the module
  // method.
  private final Provider<NativeAdSourceType> sourceTypeProvider;

  private final Provider<LogsFacade> logsFacadeProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<NativeConfigMapper> nativeConfigMapperProvider;

  private final Provider<VastConfigMapper> vastConfigMapperProvider;

  private final Provider<FacebookConfigMapper> facebookConfigMapperProvider;

  private final Provider<BiddingExperimentHelper> biddingExperimentHelperProvider;

  // Only stores references and calls no provider, so no dependency is resolved until get() runs.
  public CommentsAdModule_ProvideNativeHeaderBiddingFeaturesListenerV3Factory(
      CommentsAdModule module, Provider<Context> contextProvider,
      Provider<AppSettingsManagerFacade> appSettingsManagerProvider,
      Provider<TestModeMopubManager> testModeMopubManagerProvider,
      Provider<NativeAdSourceType> sourceTypeProvider,
      Provider<LogsFacade> logsFacadeProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<NativeConfigMapper> nativeConfigMapperProvider,
      Provider<VastConfigMapper> vastConfigMapperProvider,
      Provider<FacebookConfigMapper> facebookConfigMapperProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.testModeMopubManagerProvider = testModeMopubManagerProvider;
    this.sourceTypeProvider = sourceTypeProvider;
    this.logsFacadeProvider = logsFacadeProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.nativeConfigMapperProvider = nativeConfigMapperProvider;
    this.vastConfigMapperProvider = vastConfigMapperProvider;
    this.facebookConfigMapperProvider = facebookConfigMapperProvider;
    this.biddingExperimentHelperProvider = biddingExperimentHelperProvider;
  }

  @Override
  public NativeHeaderBiddingFeaturesListenerV3 get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order on
    // every call. Each provider is asked again each time, and this class keeps nothing, so every
    // get() reaches the module method anew.
    return provideNativeHeaderBiddingFeaturesListenerV3(module, contextProvider.get(), appSettingsManagerProvider.get(), testModeMopubManagerProvider.get(), sourceTypeProvider.get(), logsFacadeProvider.get(), priceMapperProvider.get(), experimentsHelperProvider.get(), nativeConfigMapperProvider.get(), vastConfigMapperProvider.get(), facebookConfigMapperProvider.get(), biddingExperimentHelperProvider.get());
  }

  // Static counterpart to the constructor, taking the same twelve arguments in the same order.
  public static CommentsAdModule_ProvideNativeHeaderBiddingFeaturesListenerV3Factory create(
      CommentsAdModule module, Provider<Context> contextProvider,
      Provider<AppSettingsManagerFacade> appSettingsManagerProvider,
      Provider<TestModeMopubManager> testModeMopubManagerProvider,
      Provider<NativeAdSourceType> sourceTypeProvider,
      Provider<LogsFacade> logsFacadeProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<NativeConfigMapper> nativeConfigMapperProvider,
      Provider<VastConfigMapper> vastConfigMapperProvider,
      Provider<FacebookConfigMapper> facebookConfigMapperProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider) {
    return new CommentsAdModule_ProvideNativeHeaderBiddingFeaturesListenerV3Factory(module, contextProvider, appSettingsManagerProvider, testModeMopubManagerProvider, sourceTypeProvider, logsFacadeProvider, priceMapperProvider, experimentsHelperProvider, nativeConfigMapperProvider, vastConfigMapperProvider, facebookConfigMapperProvider, biddingExperimentHelperProvider);
  }

  // Lets a caller skip the providers when it already holds resolved dependencies. Its parameter
  // order mirrors the module method, so adding a dependency means changing the fields,
  // constructor, create, get and this method together.
  public static NativeHeaderBiddingFeaturesListenerV3 provideNativeHeaderBiddingFeaturesListenerV3(
      CommentsAdModule instance, Context context, AppSettingsManagerFacade appSettingsManager,
      TestModeMopubManager testModeMopubManager, NativeAdSourceType sourceType,
      LogsFacade logsFacade, PriceMapper priceMapper,
      GarlaVelAppExperimentsHelper experimentsHelper, NativeConfigMapper nativeConfigMapper,
      VastConfigMapper vastConfigMapper, FacebookConfigMapper facebookConfigMapper,
      BiddingExperimentHelper biddingExperimentHelper) {
    // When the module returns null, checkNotNullFromProvides throws a NullPointerException whose
    // message points at the @Provides method, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeHeaderBiddingFeaturesListenerV3(context, appSettingsManager, testModeMopubManager, sourceType, logsFacade, priceMapper, experimentsHelper, nativeConfigMapper, vastConfigMapper, facebookConfigMapper, biddingExperimentHelper));
  }
}
