/*
 * Supplies MopubProductParamsStartup.Init objects to Dagger by holding one Provider for each of
 * the eight Init constructor arguments. Providers are handed in through create or the constructor
 * and stored untouched. Each get() call asks every provider for its value and passes the results
 * through newInstance to the Init constructor. Every get() call builds a fresh Init. Whether the
 * injected helpers, criteria, manager and Context are shared between calls depends on how each
 * provider is scoped.
 */
package mobi.garlavel.app.start.regular;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.criterions.AdvancedBiddingCriterion;
import mobi.garlavel.ads.interstitial.InterstitialAdController;
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.debugpanel.ads.TestModeMopubManager;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

/**
 * Implementing Factory lets a Dagger component use this class wherever a Provider of Init is
 * expected.
 */
@DaggerGenerated
public final class MopubProductParamsStartup_Init_Factory implements Factory<MopubProductParamsStartup.Init> {
  /**
   * Each Provider field is the source of one Init argument. None of them is read until get() runs.
   */
  private final Provider<BiddingExperimentHelper> biddingExperimentHelperProvider;

  private final Provider<InterstitialAdController> interstitialAdControllerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider;

  private final Provider<TestModeMopubManager> testModeMopubManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<AdvancedBiddingCriterion> advancedBiddingCriterionProvider;

  /**
   * Only stores references. Building the factory creates no dependency, so the cost is paid on the
   * first get() call.
   */
  public MopubProductParamsStartup_Init_Factory(
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<InterstitialAdController> interstitialAdControllerProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider,
      Provider<TestModeMopubManager> testModeMopubManagerProvider,
      Provider<Context> contextProvider, Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<AdvancedBiddingCriterion> advancedBiddingCriterionProvider) {
    this.biddingExperimentHelperProvider = biddingExperimentHelperProvider;
    this.interstitialAdControllerProvider = interstitialAdControllerProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
    this.appExperimentsHelperProvider = appExperimentsHelperProvider;
    this.testModeMopubManagerProvider = testModeMopubManagerProvider;
    this.contextProvider = contextProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.advancedBiddingCriterionProvider = advancedBiddingCriterionProvider;
  }

  /**
   * Static entry point that Dagger components call. It behaves exactly like the constructor and
   * adds no caching or checks.
   */
  public static MopubProductParamsStartup_Init_Factory create(
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<InterstitialAdController> interstitialAdControllerProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider,
      Provider<TestModeMopubManager> testModeMopubManagerProvider,
      Provider<Context> contextProvider, Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<AdvancedBiddingCriterion> advancedBiddingCriterionProvider) {
    return new MopubProductParamsStartup_Init_Factory(biddingExperimentHelperProvider, interstitialAdControllerProvider, appFeaturesHelperProvider, appExperimentsHelperProvider, testModeMopubManagerProvider, contextProvider, verticalFeedCriterionProvider, advancedBiddingCriterionProvider);
  }

  /**
   * Builds an Init from values the caller already has, bypassing providers, which is useful in
   * tests. The argument order must match the Init constructor. Most parameter types are distinct,
   * so a swapped pair usually fails to compile.
   */
  public static MopubProductParamsStartup.Init newInstance(
      BiddingExperimentHelper biddingExperimentHelper,
      InterstitialAdController interstitialAdController,
      GarlaVelAppFeaturesHelper appFeaturesHelper, GarlaVelAppExperimentsHelper appExperimentsHelper,
      TestModeMopubManager testModeMopubManager, Context context,
      VerticalFeedCriterion verticalFeedCriterion, AdvancedBiddingCriterion advancedBiddingCriterion) {
    return new MopubProductParamsStartup.Init(biddingExperimentHelper, interstitialAdController, appFeaturesHelper, appExperimentsHelper, testModeMopubManager, context, verticalFeedCriterion, advancedBiddingCriterion);
  }

  @Override
  public MopubProductParamsStartup.Init get() {
    // Java evaluates arguments left to right, so the providers run in field order, starting with
    // the bidding helper and ending with the bidding criterion. If any provider throws, the later
    // providers are never called and no Init is returned.
    return newInstance(biddingExperimentHelperProvider.get(), interstitialAdControllerProvider.get(), appFeaturesHelperProvider.get(), appExperimentsHelperProvider.get(), testModeMopubManagerProvider.get(), contextProvider.get(), verticalFeedCriterionProvider.get(), advancedBiddingCriterionProvider.get());
  }
}
