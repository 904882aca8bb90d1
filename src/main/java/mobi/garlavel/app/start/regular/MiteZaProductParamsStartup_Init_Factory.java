/*
 * Creates MiteZaProductParamsStartup.Init by resolving eight providers and passing the results, in
 * one fixed order, through newInstance to the Init constructor. The constructor and create() take
 * the providers in the same order in which newInstance takes instances, and get() keeps that order
 * when it resolves them. A change to the Init constructor therefore needs the matching change in
 * all four places.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeConfig;
import mobi.garlavel.ads.headerbidding.postbid.PostBidManager;
import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig;
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper;
import mobi.garlavel.app.inHouseNative.InHouseNativeCommentsConfig;
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

/**
 * Factory for MiteZaProductParamsStartup.Init, the widest of these factories. Its eight
 * dependencies cover the bidding, feature and experiment helpers, the in-house native criterion
 * and comments config, the Max comments config, the double native config and the post-bid manager.
 */
@DaggerGenerated
public final class MiteZaProductParamsStartup_Init_Factory implements Factory<MiteZaProductParamsStartup.Init> {
  /**
   * First of the eight providers and the first one resolved in get().
   */
  private final Provider<BiddingExperimentHelper> biddingHelperProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<InHouseNativeCriterion> criterionProvider;

  /**
   * Provider for the Max comments config, which is separate from the in-house comments config held
   * in the next field.
   */
  private final Provider<MaxInCommentsConfig> maxCommentsConfigProvider;

  private final Provider<InHouseNativeCommentsConfig> commentsConfigProvider;

  private final Provider<DoubleNativeConfig> doubleNativeConfigProvider;

  /**
   * Last provider, resolved after all seven others.
   */
  private final Provider<PostBidManager> postBidManagerProvider;

  /**
   * Only stores the providers; no dependency is created until get() is called.
   */
  public MiteZaProductParamsStartup_Init_Factory(
      Provider<BiddingExperimentHelper> biddingHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<InHouseNativeCriterion> criterionProvider,
      Provider<MaxInCommentsConfig> maxCommentsConfigProvider,
      Provider<InHouseNativeCommentsConfig> commentsConfigProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider,
      Provider<PostBidManager> postBidManagerProvider) {
    this.biddingHelperProvider = biddingHelperProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.criterionProvider = criterionProvider;
    this.maxCommentsConfigProvider = maxCommentsConfigProvider;
    this.commentsConfigProvider = commentsConfigProvider;
    this.doubleNativeConfigProvider = doubleNativeConfigProvider;
    this.postBidManagerProvider = postBidManagerProvider;
  }

  /**
   * Resolves all eight providers left to right, in field order, on each call. If one throws, the
   * providers after it are not asked and no Init is produced.
   */
  @Override
  public MiteZaProductParamsStartup.Init get() {
    return newInstance(biddingHelperProvider.get(), featuresHelperProvider.get(), experimentsHelperProvider.get(), criterionProvider.get(), maxCommentsConfigProvider.get(), commentsConfigProvider.get(), doubleNativeConfigProvider.get(), postBidManagerProvider.get());
  }

  /**
   * Static entry point that wraps the same eight providers in a new factory without resolving any
   * of them.
   */
  public static MiteZaProductParamsStartup_Init_Factory create(
      Provider<BiddingExperimentHelper> biddingHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<InHouseNativeCriterion> criterionProvider,
      Provider<MaxInCommentsConfig> maxCommentsConfigProvider,
      Provider<InHouseNativeCommentsConfig> commentsConfigProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider,
      Provider<PostBidManager> postBidManagerProvider) {
    return new MiteZaProductParamsStartup_Init_Factory(biddingHelperProvider, featuresHelperProvider, experimentsHelperProvider, criterionProvider, maxCommentsConfigProvider, commentsConfigProvider, doubleNativeConfigProvider, postBidManagerProvider);
  }

  /**
   * Builds an Init straight from eight ready instances. The argument order here is the one the
   * Init constructor expects, and get() relies on it.
   */
  public static MiteZaProductParamsStartup.Init newInstance(
      BiddingExperimentHelper biddingHelper, GarlaVelAppFeaturesHelper featuresHelper,
      GarlaVelAppExperimentsHelper experimentsHelper, InHouseNativeCriterion criterion,
      MaxInCommentsConfig maxCommentsConfig, InHouseNativeCommentsConfig commentsConfig,
      DoubleNativeConfig doubleNativeConfig, PostBidManager postBidManager) {
    return new MiteZaProductParamsStartup.Init(biddingHelper, featuresHelper, experimentsHelper, criterion, maxCommentsConfig, commentsConfig, doubleNativeConfig, postBidManager);
  }
}
