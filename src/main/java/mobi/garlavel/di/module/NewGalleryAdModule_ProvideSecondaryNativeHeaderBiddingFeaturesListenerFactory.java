/*
 * Builds a NativeHeaderBiddingFeaturesListenerV3 by collecting thirteen dependencies and passing
 * them to NewGalleryAdModule.provideSecondaryNativeHeaderBiddingFeaturesListener. These cover an
 * Android Context, settings and experiment helpers, the test-mode manager, logging, a price
 * mapper, three config mappers, the double-native config and a post-bid manager. None of them is
 * deferred. Every get() resolves all thirteen Providers before the module method runs, then checks
 * the result for null. The listener type produced here is the one the header-bidding controller
 * provider in this package takes as an argument.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import co.milavia.bricks.ads.headerbidding.price.PriceMapper;

import com.mopub.nativeads.garlavel.NativeAdSourceType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeConfig;
import mobi.garlavel.ads.headerbidding.engine_v3.NativeHeaderBiddingFeaturesListenerV3;
import mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper.FacebookConfigMapper;
import mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper.NativeConfigMapper;
import mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper.VastConfigMapper;
import mobi.garlavel.ads.headerbidding.postbid.PostBidManager;
import mobi.garlavel.analytics.logs.LogsFacade;
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.debugpanel.ads.AdsTestModeManager;

/**
 * Implements Dagger's Factory with no caching. Whether a listener is reused across callers depends
 * on how the component scopes this binding, not on this class.
 */
@DaggerGenerated
public final class NewGalleryAdModule_ProvideSecondaryNativeHeaderBiddingFeaturesListenerFactory implements Factory<NativeHeaderBiddingFeaturesListenerV3> {
  private final NewGalleryAdModule module;

  /**
   * The Context is taken from the graph as it is bound there. This class does not choose between
   * an application context and an activity context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppSettingsManagerFacade> appSettingsManagerFacadeProvider;

  private final Provider<AdsTestModeManager> adsTestModeManagerProvider;

  private final Provider<NativeAdSourceType> nativeAdSourceTypeProvider;

  private final Provider<LogsFacade> logsFacadeProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  /**
   * The three config mappers have distinct types, so a wiring mix-up among them fails to compile
   * rather than passing the wrong mapper at runtime.
   */
  private final Provider<NativeConfigMapper> nativeConfigMapperProvider;

  private final Provider<VastConfigMapper> vastConfigMapperProvider;

  private final Provider<FacebookConfigMapper> facebookConfigMapperProvider;

  private final Provider<BiddingExperimentHelper> biddingExperimentHelperProvider;

  /**
   * This config is also a dependency of both ApplovinEntryProvider providers and the secondary
   * waterfall factory. If it is unscoped, each of them may see a separate instance.
   */
  private final Provider<DoubleNativeConfig> doubleNativeConfigProvider;

  private final Provider<PostBidManager> postBidManagerProvider;

  /**
   * The constructor stores the fourteen references unchecked. A null Provider fails with a
   * NullPointerException only when get() calls it.
   */
  public NewGalleryAdModule_ProvideSecondaryNativeHeaderBiddingFeaturesListenerFactory(
      NewGalleryAdModule module, Provider<Context> contextProvider,
      Provider<AppSettingsManagerFacade> appSettingsManagerFacadeProvider,
      Provider<AdsTestModeManager> adsTestModeManagerProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<LogsFacade> logsFacadeProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<NativeConfigMapper> nativeConfigMapperProvider,
      Provider<VastConfigMapper> vastConfigMapperProvider,
      Provider<FacebookConfigMapper> facebookConfigMapperProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider,
      Provider<PostBidManager> postBidManagerProvider) {
    // Assignment order has no effect. Only the parameter order matters, because create and the
    // component call the constructor positionally.
    this.module = module;
    this.contextProvider = contextProvider;
    this.appSettingsManagerFacadeProvider = appSettingsManagerFacadeProvider;
    this.adsTestModeManagerProvider = adsTestModeManagerProvider;
    this.nativeAdSourceTypeProvider = nativeAdSourceTypeProvider;
    this.logsFacadeProvider = logsFacadeProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.nativeConfigMapperProvider = nativeConfigMapperProvider;
    this.vastConfigMapperProvider = vastConfigMapperProvider;
    this.facebookConfigMapperProvider = facebookConfigMapperProvider;
    this.biddingExperimentHelperProvider = biddingExperimentHelperProvider;
    this.doubleNativeConfigProvider = doubleNativeConfigProvider;
    this.postBidManagerProvider = postBidManagerProvider;
  }

  @Override
  public NativeHeaderBiddingFeaturesListenerV3 get() {
    // All thirteen providers are called here, left to right, on every get(), even for dependencies
    // the module might not use. This matters when a listener is requested often, because each call
    // can build fresh unscoped dependencies. If any provider throws, the remaining ones are not
    // called and no listener is built.
    return provideSecondaryNativeHeaderBiddingFeaturesListener(module, contextProvider.get(), appSettingsManagerFacadeProvider.get(), adsTestModeManagerProvider.get(), nativeAdSourceTypeProvider.get(), logsFacadeProvider.get(), priceMapperProvider.get(), experimentsHelperProvider.get(), nativeConfigMapperProvider.get(), vastConfigMapperProvider.get(), facebookConfigMapperProvider.get(), biddingExperimentHelperProvider.get(), doubleNativeConfigProvider.get(), postBidManagerProvider.get());
  }

  /**
   * Static constructor used by the component wiring. It forwards to the public constructor
   * unchanged.
   */
  public static NewGalleryAdModule_ProvideSecondaryNativeHeaderBiddingFeaturesListenerFactory create(
      NewGalleryAdModule module, Provider<Context> contextProvider,
      Provider<AppSettingsManagerFacade> appSettingsManagerFacadeProvider,
      Provider<AdsTestModeManager> adsTestModeManagerProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<LogsFacade> logsFacadeProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<NativeConfigMapper> nativeConfigMapperProvider,
      Provider<VastConfigMapper> vastConfigMapperProvider,
      Provider<FacebookConfigMapper> facebookConfigMapperProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider,
      Provider<PostBidManager> postBidManagerProvider) {
    return new NewGalleryAdModule_ProvideSecondaryNativeHeaderBiddingFeaturesListenerFactory(module, contextProvider, appSettingsManagerFacadeProvider, adsTestModeManagerProvider, nativeAdSourceTypeProvider, logsFacadeProvider, priceMapperProvider, experimentsHelperProvider, nativeConfigMapperProvider, vastConfigMapperProvider, facebookConfigMapperProvider, biddingExperimentHelperProvider, doubleNativeConfigProvider, postBidManagerProvider);
  }

  /**
   * Static entry that takes already-resolved values. It lets callers reach the same module method
   * without building Provider instances.
   */
  public static NativeHeaderBiddingFeaturesListenerV3 provideSecondaryNativeHeaderBiddingFeaturesListener(
      NewGalleryAdModule module, Context context,
      AppSettingsManagerFacade appSettingsManagerFacade, AdsTestModeManager adsTestModeManager,
      NativeAdSourceType nativeAdSourceType, LogsFacade logsFacade, PriceMapper priceMapper,
      GarlaVelAppExperimentsHelper experimentsHelper, NativeConfigMapper nativeConfigMapper,
      VastConfigMapper vastConfigMapper, FacebookConfigMapper facebookConfigMapper,
      BiddingExperimentHelper biddingExperimentHelper, DoubleNativeConfig doubleNativeConfig,
      PostBidManager postBidManager) {
    // checkNotNullFromProvides rejects a null module result with a NullPointerException. Consumers
    // such as the header-bidding controller therefore never receive a null listener.
    return Preconditions.checkNotNullFromProvides(module.provideSecondaryNativeHeaderBiddingFeaturesListener(context, appSettingsManagerFacade, adsTestModeManager, nativeAdSourceType, logsFacade, priceMapper, experimentsHelper, nativeConfigMapper, vastConfigMapper, facebookConfigMapper, biddingExperimentHelper, doubleNativeConfig, postBidManager));
  }
}
