/*
 * Supplies the NativeHeaderBiddingFeaturesListenerV3 by resolving thirteen dependencies and
 * passing them to the module's providePrimaryNativeHeaderBiddingFeaturesListener method. This type
 * is what the header bidding controller factory in this package takes as its featuresListener.
 * Unlike the other factories here, none of its dependencies is deferred through a Lazy. One get()
 * therefore resolves the Android Context, settings and test mode managers, logging, price mapping,
 * experiment helpers, the three config mappers, the double native config and the post-bid manager
 * before the module runs. A null result is rejected, and the factory itself caches nothing.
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

@DaggerGenerated
public final class NewGalleryAdModule_ProvidePrimaryNativeHeaderBiddingFeaturesListenerFactory implements Factory<NativeHeaderBiddingFeaturesListenerV3> {
  private final NewGalleryAdModule module;

  /**
   * Resolved on each get() and passed straight through. Which Context is supplied depends on the
   * binding behind this Provider.
   */
  private final Provider<Context> context;

  private final Provider<AppSettingsManagerFacade> appSettingsManager;

  private final Provider<AdsTestModeManager> adsTestModeManager;

  private final Provider<NativeAdSourceType> nativeAdSourceType;

  private final Provider<LogsFacade> logsFacade;

  private final Provider<PriceMapper> priceMapper;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelper;

  /**
   * This field and the next two hold three separate mapper types, each resolved and passed in its
   * own argument slot.
   */
  private final Provider<NativeConfigMapper> nativeConfigMapper;

  private final Provider<VastConfigMapper> vastConfigMapper;

  private final Provider<FacebookConfigMapper> facebookConfigMapper;

  private final Provider<BiddingExperimentHelper> biddingExperimentHelper;

  private final Provider<DoubleNativeConfig> doubleNativeConfig;

  private final Provider<PostBidManager> postBidManager;

  /**
   * Only stores the Providers and resolves none of them. A dependency that fails to build
   * therefore shows up on get(), not while the object graph is being wired.
   */
  public NewGalleryAdModule_ProvidePrimaryNativeHeaderBiddingFeaturesListenerFactory(
      NewGalleryAdModule module, Provider<Context> context,
      Provider<AppSettingsManagerFacade> appSettingsManager,
      Provider<AdsTestModeManager> adsTestModeManager,
      Provider<NativeAdSourceType> nativeAdSourceType, Provider<LogsFacade> logsFacade,
      Provider<PriceMapper> priceMapper, Provider<GarlaVelAppExperimentsHelper> experimentsHelper,
      Provider<NativeConfigMapper> nativeConfigMapper, Provider<VastConfigMapper> vastConfigMapper,
      Provider<FacebookConfigMapper> facebookConfigMapper,
      Provider<BiddingExperimentHelper> biddingExperimentHelper,
      Provider<DoubleNativeConfig> doubleNativeConfig, Provider<PostBidManager> postBidManager) {
    this.module = module;
    this.context = context;
    this.appSettingsManager = appSettingsManager;
    this.adsTestModeManager = adsTestModeManager;
    this.nativeAdSourceType = nativeAdSourceType;
    this.logsFacade = logsFacade;
    this.priceMapper = priceMapper;
    this.experimentsHelper = experimentsHelper;
    this.nativeConfigMapper = nativeConfigMapper;
    this.vastConfigMapper = vastConfigMapper;
    this.facebookConfigMapper = facebookConfigMapper;
    this.biddingExperimentHelper = biddingExperimentHelper;
    this.doubleNativeConfig = doubleNativeConfig;
    this.postBidManager = postBidManager;
  }

  /**
   * All thirteen providers are called in argument order, from context through postBidManager. The
   * first one that throws stops the rest and the module call.
   */
  @Override
  public NativeHeaderBiddingFeaturesListenerV3 get() {
    return providePrimaryNativeHeaderBiddingFeaturesListener(module, context.get(), appSettingsManager.get(), adsTestModeManager.get(), nativeAdSourceType.get(), logsFacade.get(), priceMapper.get(), experimentsHelper.get(), nativeConfigMapper.get(), vastConfigMapper.get(), facebookConfigMapper.get(), biddingExperimentHelper.get(), doubleNativeConfig.get(), postBidManager.get());
  }

  /**
   * Does the same as the constructor. The argument order matches the constructor, and the
   * parameters of the same kind are told apart only by type.
   */
  public static NewGalleryAdModule_ProvidePrimaryNativeHeaderBiddingFeaturesListenerFactory create(
      NewGalleryAdModule module, Provider<Context> context,
      Provider<AppSettingsManagerFacade> appSettingsManager,
      Provider<AdsTestModeManager> adsTestModeManager,
      Provider<NativeAdSourceType> nativeAdSourceType, Provider<LogsFacade> logsFacade,
      Provider<PriceMapper> priceMapper, Provider<GarlaVelAppExperimentsHelper> experimentsHelper,
      Provider<NativeConfigMapper> nativeConfigMapper, Provider<VastConfigMapper> vastConfigMapper,
      Provider<FacebookConfigMapper> facebookConfigMapper,
      Provider<BiddingExperimentHelper> biddingExperimentHelper,
      Provider<DoubleNativeConfig> doubleNativeConfig, Provider<PostBidManager> postBidManager) {
    return new NewGalleryAdModule_ProvidePrimaryNativeHeaderBiddingFeaturesListenerFactory(module, context, appSettingsManager, adsTestModeManager, nativeAdSourceType, logsFacade, priceMapper, experimentsHelper, nativeConfigMapper, vastConfigMapper, facebookConfigMapper, biddingExperimentHelper, doubleNativeConfig, postBidManager);
  }

  /**
   * Can be called with values already resolved, without a factory instance. It forwards the
   * thirteen values to the module in the same order.
   */
  public static NativeHeaderBiddingFeaturesListenerV3 providePrimaryNativeHeaderBiddingFeaturesListener(
      NewGalleryAdModule instance, Context context, AppSettingsManagerFacade appSettingsManager,
      AdsTestModeManager adsTestModeManager, NativeAdSourceType nativeAdSourceType,
      LogsFacade logsFacade, PriceMapper priceMapper,
      GarlaVelAppExperimentsHelper experimentsHelper, NativeConfigMapper nativeConfigMapper,
      VastConfigMapper vastConfigMapper, FacebookConfigMapper facebookConfigMapper,
      BiddingExperimentHelper biddingExperimentHelper, DoubleNativeConfig doubleNativeConfig,
      PostBidManager postBidManager) {
    // Throws NullPointerException if the module method returns null, so every caller of get()
    // receives a non-null listener or an exception.
    return Preconditions.checkNotNullFromProvides(instance.providePrimaryNativeHeaderBiddingFeaturesListener(context, appSettingsManager, adsTestModeManager, nativeAdSourceType, logsFacade, priceMapper, experimentsHelper, nativeConfigMapper, vastConfigMapper, facebookConfigMapper, biddingExperimentHelper, doubleNativeConfig, postBidManager));
  }
}
