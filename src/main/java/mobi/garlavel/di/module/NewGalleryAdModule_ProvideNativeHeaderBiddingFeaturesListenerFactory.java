/*
 * Supplies NativeHeaderBiddingFeaturesListenerV3 by forwarding thirteen dependencies to
 * NewGalleryAdModule.provideNativeHeaderBiddingFeaturesListener. None of the inputs is wrapped in
 * a Lazy. Each get() calls all thirteen Providers before the module runs, including the Context,
 * settings facade, test-mode manager, price mapper, three config mappers, post-bid manager and
 * experiment helpers. The static method accepts values that are already resolved and throws if the
 * module returns null.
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
import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion;
import mobi.garlavel.analytics.logs.LogsFacade;
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.debugpanel.ads.AdsTestModeManager;

@DaggerGenerated
public final class NewGalleryAdModule_ProvideNativeHeaderBiddingFeaturesListenerFactory implements Factory<NativeHeaderBiddingFeaturesListenerV3> {
  private final NewGalleryAdModule module;

  /**
   * Receives whatever Context binding the graph supplies; this factory does not choose which kind
   * of Context the listener gets.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the AppSettingsManagerFacade that the module receives as its featuresManager
   * argument.
   */
  private final Provider<AppSettingsManagerFacade> featuresManagerProvider;

  private final Provider<AdsTestModeManager> adsTestModeManagerProvider;

  private final Provider<NativeAdSourceType> nativeAdSourceTypeProvider;

  private final Provider<LogsFacade> logsFacadeProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider;

  /**
   * The three config mappers are passed in the order native, VAST, Facebook, and the static
   * method's parameters follow the same order. Because their types differ, a mismatch fails to
   * compile rather than swapping them silently.
   */
  private final Provider<NativeConfigMapper> nativeConfigMapperProvider;

  private final Provider<VastConfigMapper> vastConfigMapperProvider;

  private final Provider<FacebookConfigMapper> facebookConfigMapperProvider;

  private final Provider<BiddingExperimentHelper> biddingExperimentHelperProvider;

  private final Provider<PostBidManager> postBidManagerProvider;

  private final Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider;

  public NewGalleryAdModule_ProvideNativeHeaderBiddingFeaturesListenerFactory(
      NewGalleryAdModule module, Provider<Context> contextProvider,
      Provider<AppSettingsManagerFacade> featuresManagerProvider,
      Provider<AdsTestModeManager> adsTestModeManagerProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<LogsFacade> logsFacadeProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider,
      Provider<NativeConfigMapper> nativeConfigMapperProvider,
      Provider<VastConfigMapper> vastConfigMapperProvider,
      Provider<FacebookConfigMapper> facebookConfigMapperProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<PostBidManager> postBidManagerProvider,
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider) {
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
    this.maxNativeAdsCriterionProvider = maxNativeAdsCriterionProvider;
  }

  @Override
  public NativeHeaderBiddingFeaturesListenerV3 get() {
    // Arguments are evaluated left to right, so the providers are called in the order written. If
    // one throws, the later ones are not called and the module method never runs. Since nothing is
    // Lazy, every request constructs or fetches all thirteen dependencies.
    return provideNativeHeaderBiddingFeaturesListener(module, contextProvider.get(), featuresManagerProvider.get(), adsTestModeManagerProvider.get(), nativeAdSourceTypeProvider.get(), logsFacadeProvider.get(), priceMapperProvider.get(), appExperimentsHelperProvider.get(), nativeConfigMapperProvider.get(), vastConfigMapperProvider.get(), facebookConfigMapperProvider.get(), biddingExperimentHelperProvider.get(), postBidManagerProvider.get(), maxNativeAdsCriterionProvider.get());
  }

  public static NewGalleryAdModule_ProvideNativeHeaderBiddingFeaturesListenerFactory create(
      NewGalleryAdModule module, Provider<Context> contextProvider,
      Provider<AppSettingsManagerFacade> featuresManagerProvider,
      Provider<AdsTestModeManager> adsTestModeManagerProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<LogsFacade> logsFacadeProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider,
      Provider<NativeConfigMapper> nativeConfigMapperProvider,
      Provider<VastConfigMapper> vastConfigMapperProvider,
      Provider<FacebookConfigMapper> facebookConfigMapperProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<PostBidManager> postBidManagerProvider,
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider) {
    // Stores the providers only; no dependency is resolved when the factory is created.
    return new NewGalleryAdModule_ProvideNativeHeaderBiddingFeaturesListenerFactory(module, contextProvider, featuresManagerProvider, adsTestModeManagerProvider, nativeAdSourceTypeProvider, logsFacadeProvider, priceMapperProvider, appExperimentsHelperProvider, nativeConfigMapperProvider, vastConfigMapperProvider, facebookConfigMapperProvider, biddingExperimentHelperProvider, postBidManagerProvider, maxNativeAdsCriterionProvider);
  }

  public static NativeHeaderBiddingFeaturesListenerV3 provideNativeHeaderBiddingFeaturesListener(
      NewGalleryAdModule instance, Context context, AppSettingsManagerFacade featuresManager,
      AdsTestModeManager adsTestModeManager, NativeAdSourceType nativeAdSourceType,
      LogsFacade logsFacade, PriceMapper priceMapper,
      GarlaVelAppExperimentsHelper appExperimentsHelper, NativeConfigMapper nativeConfigMapper,
      VastConfigMapper vastConfigMapper, FacebookConfigMapper facebookConfigMapper,
      BiddingExperimentHelper biddingExperimentHelper, PostBidManager postBidManager,
      MaxNativeAdsCriterion maxNativeAdsCriterion) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // injection sites never receive a null listener.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeHeaderBiddingFeaturesListener(context, featuresManager, adsTestModeManager, nativeAdSourceType, logsFacade, priceMapper, appExperimentsHelper, nativeConfigMapper, vastConfigMapper, facebookConfigMapper, biddingExperimentHelper, postBidManager, maxNativeAdsCriterion));
  }
}
