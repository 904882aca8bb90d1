/*
 * Builds a NativeHeaderBiddingFeaturesListenerV3 from twelve dependencies through
 * CommentsAdModule.provideNativeHeaderBiddingFeaturesListener. Unlike the sibling factories that
 * defer some inputs, this one resolves every dependency eagerly on each get(). Creating one
 * listener therefore creates or fetches all of its inputs, including the Android Context, three
 * config mappers and the PostBidManager. The factory keeps only the providers and the module, and
 * hands back the module's non-null result.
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
import mobi.garlavel.ads.headerbidding.postbid.PostBidManager;
import mobi.garlavel.analytics.logs.LogsFacade;
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.debugpanel.ads.AdsTestModeManager;

/**
 * As a Factory, it also serves as a Provider<NativeHeaderBiddingFeaturesListenerV3> wherever the
 * graph needs one.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsAdModule_ProvideNativeHeaderBiddingFeaturesListenerFactory implements Factory<NativeHeaderBiddingFeaturesListenerV3> {
  // Module whose method does the construction; it is shared across all get() calls.
  private final CommentsAdModule module;

  // Android Context passed through unchanged. It is fetched on each get(), so the context used is
  // whatever the provider yields at that moment.
  private final Provider<Context> contextProvider;

  // Its value is passed as the module's featuresManager argument.
  private final Provider<AppSettingsManagerFacade> featuresManagerProvider;

  private final Provider<AdsTestModeManager> adsTestModeManagerProvider;

  // Same type as the one supplied by CommentsAdModule.provideNativeAdSourceType, which takes no
  // inputs.
  private final Provider<NativeAdSourceType> nativeAdSourceTypeProvider;

  private final Provider<LogsFacade> logsFacadeProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider;

  // The native, VAST and Facebook config mappers are three separate providers passed in that
  // order. Their types differ, so the compiler rejects any swap between them.
  private final Provider<NativeConfigMapper> nativeConfigMapperProvider;

  private final Provider<VastConfigMapper> vastConfigMapperProvider;

  private final Provider<FacebookConfigMapper> facebookConfigMapperProvider;

  private final Provider<BiddingExperimentHelper> biddingExperimentHelperProvider;

  // Last argument of the module call, resolved after all other inputs.
  private final Provider<PostBidManager> postBidManagerProvider;

  // Stores the twelve providers and the module without calling any of them.
  public CommentsAdModule_ProvideNativeHeaderBiddingFeaturesListenerFactory(CommentsAdModule module, Provider<Context> contextProvider, Provider<AppSettingsManagerFacade> featuresManagerProvider, Provider<AdsTestModeManager> adsTestModeManagerProvider, Provider<NativeAdSourceType> nativeAdSourceTypeProvider, Provider<LogsFacade> logsFacadeProvider, Provider<PriceMapper> priceMapperProvider, Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider, Provider<NativeConfigMapper> nativeConfigMapperProvider, Provider<VastConfigMapper> vastConfigMapperProvider, Provider<FacebookConfigMapper> facebookConfigMapperProvider, Provider<BiddingExperimentHelper> biddingExperimentHelperProvider, Provider<PostBidManager> postBidManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.adsTestModeManagerProvider = adsTestModeManagerProvider;
    this.nativeAdSourceTypeProvider = nativeAdSourceTypeProvider;
    this.logsFacadeProvider = logsFacadeProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.appExperimentsHelperProvider = appExperimentsHelperProvider;
    this.nativeConfigMapperProvider = nativeConfigMapperProvider;
    this.vastConfigMapperProvider = vastConfigMapperProvider;
    this.facebookConfigMapperProvider = facebookConfigMapperProvider;
    this.biddingExperimentHelperProvider = biddingExperimentHelperProvider;
    this.postBidManagerProvider = postBidManagerProvider;
  }

  @Override
  public NativeHeaderBiddingFeaturesListenerV3 get() {
    // Java evaluates the arguments left to right, so the context provider runs first and the
    // PostBidManager provider runs last. An exception from any provider stops the remaining ones,
    // and the module method is never reached. Nothing is memoised, so each call yields a new
    // listener unless the module itself returns a shared one.
    return provideNativeHeaderBiddingFeaturesListener(module, contextProvider.get(), featuresManagerProvider.get(), adsTestModeManagerProvider.get(), nativeAdSourceTypeProvider.get(), logsFacadeProvider.get(), priceMapperProvider.get(), appExperimentsHelperProvider.get(), nativeConfigMapperProvider.get(), vastConfigMapperProvider.get(), facebookConfigMapperProvider.get(), biddingExperimentHelperProvider.get(), postBidManagerProvider.get());
  }

  // Static counterpart of the constructor, with the same parameter order.
  public static CommentsAdModule_ProvideNativeHeaderBiddingFeaturesListenerFactory create(CommentsAdModule module, Provider<Context> contextProvider, Provider<AppSettingsManagerFacade> featuresManagerProvider, Provider<AdsTestModeManager> adsTestModeManagerProvider, Provider<NativeAdSourceType> nativeAdSourceTypeProvider, Provider<LogsFacade> logsFacadeProvider, Provider<PriceMapper> priceMapperProvider, Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider, Provider<NativeConfigMapper> nativeConfigMapperProvider, Provider<VastConfigMapper> vastConfigMapperProvider, Provider<FacebookConfigMapper> facebookConfigMapperProvider, Provider<BiddingExperimentHelper> biddingExperimentHelperProvider, Provider<PostBidManager> postBidManagerProvider) {
    return new CommentsAdModule_ProvideNativeHeaderBiddingFeaturesListenerFactory(module, contextProvider, featuresManagerProvider, adsTestModeManagerProvider, nativeAdSourceTypeProvider, logsFacadeProvider, priceMapperProvider, appExperimentsHelperProvider, nativeConfigMapperProvider, vastConfigMapperProvider, facebookConfigMapperProvider, biddingExperimentHelperProvider, postBidManagerProvider);
  }

  // Lets the module method be called with values that are already resolved. A null result raises
  // NullPointerException through checkNotNullFromProvides.
  public static NativeHeaderBiddingFeaturesListenerV3 provideNativeHeaderBiddingFeaturesListener(CommentsAdModule instance, Context context, AppSettingsManagerFacade featuresManager, AdsTestModeManager adsTestModeManager, NativeAdSourceType nativeAdSourceType, LogsFacade logsFacade, PriceMapper priceMapper, GarlaVelAppExperimentsHelper appExperimentsHelper, NativeConfigMapper nativeConfigMapper, VastConfigMapper vastConfigMapper, FacebookConfigMapper facebookConfigMapper, BiddingExperimentHelper biddingExperimentHelper, PostBidManager postBidManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideNativeHeaderBiddingFeaturesListener(context, featuresManager, adsTestModeManager, nativeAdSourceType, logsFacade, priceMapper, appExperimentsHelper, nativeConfigMapper, vastConfigMapper, facebookConfigMapper, biddingExperimentHelper, postBidManager));
  }
}
