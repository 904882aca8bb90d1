/*
 * Supplies AdFactory instances for dependency injection by holding sixteen providers and, in
 * get(), resolving each one and handing the results to the AdFactory constructor in a fixed order.
 * The only state is those final providers, set once in the constructor, so one factory can serve
 * any number of get() calls. create() and the constructor are interchangeable ways to build the
 * factory. newInstance() is the single place the AdFactory constructor is called, shared by get()
 * and by any caller that already holds the objects.
 */
package mobi.garlavel.ads;

import co.milavia.bricks.ads.IUserDataProvider;
import co.milavia.bricks.ads.common.WrongRevenueTracker;
import co.milavia.bricks.ads.google.AdmobMediationInitializer;
import co.milavia.bricks.ads.headerbidding.cache.BidResponseController;
import co.milavia.bricks.ads.headerbidding.controllers.IBannerHeaderBiddingController;
import co.milavia.bricks.ads.maxbanner.InnerMaxImpressionListener;
import co.milavia.bricks.rx.Initializer;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.criterions.AdmobBannerMediationCriterion;
import mobi.garlavel.ads.criterions.MaxBannerMediationCriterion;
import mobi.garlavel.ads.ids.AdIdsProvider;
import mobi.garlavel.ads.in_house_mediation.InHouseBannerMediationCriterion;
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.debugpanel.ads.TestModeMopubManager;

/**
 * Factory for AdFactory: the activity's banner header bidding, initializer, ids, user data,
 * bid-response cache, test modes, experiments, criteria and MAX listeners, resolved on each get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdFactory_Factory implements Factory<AdFactory> {
  // The fields, the constructor parameters, the create() parameters, the get() arguments and the
  // newInstance() parameters all follow the same sequence, so a change to AdFactory's constructor
  // has to be mirrored in all five.
  private final Provider<IBannerHeaderBiddingController> bannerHeaderBiddingControllerProvider;

  private final Provider<Initializer> adInitializerProvider;

  private final Provider<AdIdsProvider> adIdsProviderProvider;

  private final Provider<IUserDataProvider> userDataProviderProvider;

  private final Provider<BidResponseController> bidResponseControllerProvider;

  private final Provider<TestModeMopubManager> testModeMopubManagerProvider;

  private final Provider<BiddingExperimentHelper> biddingExperimentHelperProvider;

  // experimentHelperProvider (eighth) and abExperimentsHelperProvider (twelfth) share the type
  // GarlaVelAppExperimentsHelper, so only position tells them apart; swapping them anywhere in
  // this class still compiles and hands each helper to the other's constructor slot.
  private final Provider<GarlaVelAppExperimentsHelper> experimentHelperProvider;

  private final Provider<MaxBannerMediationCriterion> maxBannerMediationCriterionProvider;

  private final Provider<InnerMaxImpressionListener> innerMaxImpressionListenerProvider;

  private final Provider<WrongRevenueTracker> wrongRevenueTrackerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> abExperimentsHelperProvider;

  private final Provider<AdmobBannerMediationCriterion> admobBannerMediationCriterionProvider;

  private final Provider<AdmobMediationInitializer> admobMediationInitializerProvider;

  private final Provider<InHouseBannerMediationCriterion> inHouseBannerMediationCriterionProvider;

  private final Provider<Gson> gsonProvider;

  // Stores the providers without calling them, so nothing is resolved until get(); a null provider
  // is accepted here and fails only when get() calls it.
  public AdFactory_Factory(Provider<IBannerHeaderBiddingController> bannerHeaderBiddingControllerProvider,
      Provider<Initializer> adInitializerProvider,
      Provider<AdIdsProvider> adIdsProviderProvider,
      Provider<IUserDataProvider> userDataProviderProvider,
      Provider<BidResponseController> bidResponseControllerProvider,
      Provider<TestModeMopubManager> testModeMopubManagerProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentHelperProvider,
      Provider<MaxBannerMediationCriterion> maxBannerMediationCriterionProvider,
      Provider<InnerMaxImpressionListener> innerMaxImpressionListenerProvider,
      Provider<WrongRevenueTracker> wrongRevenueTrackerProvider,
      Provider<GarlaVelAppExperimentsHelper> abExperimentsHelperProvider,
      Provider<AdmobBannerMediationCriterion> admobBannerMediationCriterionProvider,
      Provider<AdmobMediationInitializer> admobMediationInitializerProvider,
      Provider<InHouseBannerMediationCriterion> inHouseBannerMediationCriterionProvider,
      Provider<Gson> gsonProvider) {
    this.bannerHeaderBiddingControllerProvider = bannerHeaderBiddingControllerProvider;
    this.adInitializerProvider = adInitializerProvider;
    this.adIdsProviderProvider = adIdsProviderProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.bidResponseControllerProvider = bidResponseControllerProvider;
    this.testModeMopubManagerProvider = testModeMopubManagerProvider;
    this.biddingExperimentHelperProvider = biddingExperimentHelperProvider;
    this.experimentHelperProvider = experimentHelperProvider;
    this.maxBannerMediationCriterionProvider = maxBannerMediationCriterionProvider;
    this.innerMaxImpressionListenerProvider = innerMaxImpressionListenerProvider;
    this.wrongRevenueTrackerProvider = wrongRevenueTrackerProvider;
    this.abExperimentsHelperProvider = abExperimentsHelperProvider;
    this.admobBannerMediationCriterionProvider = admobBannerMediationCriterionProvider;
    this.admobMediationInitializerProvider = admobMediationInitializerProvider;
    this.inHouseBannerMediationCriterionProvider = inHouseBannerMediationCriterionProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AdFactory get() {
    // Java evaluates arguments left to right, so the providers are called in declaration order; if
    // one throws, the later ones are not called and no AdFactory is built. Every call asks each
    // provider again, so whether two AdFactory objects share, for example, the Gson instance is
    // decided by the Provider given, not by this class. A null returned by a provider is passed on
    // unchecked.
    return newInstance(bannerHeaderBiddingControllerProvider.get(), adInitializerProvider.get(), adIdsProviderProvider.get(), userDataProviderProvider.get(), bidResponseControllerProvider.get(), testModeMopubManagerProvider.get(), biddingExperimentHelperProvider.get(), experimentHelperProvider.get(), maxBannerMediationCriterionProvider.get(), innerMaxImpressionListenerProvider.get(), wrongRevenueTrackerProvider.get(), abExperimentsHelperProvider.get(), admobBannerMediationCriterionProvider.get(), admobMediationInitializerProvider.get(), inHouseBannerMediationCriterionProvider.get(), gsonProvider.get());
  }

  // Gives the same result as the constructor, taking the sixteen providers in the identical order
  // and adding no checks.
  public static AdFactory_Factory create(Provider<IBannerHeaderBiddingController> bannerHeaderBiddingControllerProvider,
      Provider<Initializer> adInitializerProvider,
      Provider<AdIdsProvider> adIdsProviderProvider,
      Provider<IUserDataProvider> userDataProviderProvider,
      Provider<BidResponseController> bidResponseControllerProvider,
      Provider<TestModeMopubManager> testModeMopubManagerProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentHelperProvider,
      Provider<MaxBannerMediationCriterion> maxBannerMediationCriterionProvider,
      Provider<InnerMaxImpressionListener> innerMaxImpressionListenerProvider,
      Provider<WrongRevenueTracker> wrongRevenueTrackerProvider,
      Provider<GarlaVelAppExperimentsHelper> abExperimentsHelperProvider,
      Provider<AdmobBannerMediationCriterion> admobBannerMediationCriterionProvider,
      Provider<AdmobMediationInitializer> admobMediationInitializerProvider,
      Provider<InHouseBannerMediationCriterion> inHouseBannerMediationCriterionProvider,
      Provider<Gson> gsonProvider) {
    // Only forwards to the constructor, so two create() calls with the same providers give
    // separate but equivalent factories.
    return new AdFactory_Factory(bannerHeaderBiddingControllerProvider, adInitializerProvider, adIdsProviderProvider, userDataProviderProvider, bidResponseControllerProvider, testModeMopubManagerProvider, biddingExperimentHelperProvider, experimentHelperProvider, maxBannerMediationCriterionProvider, innerMaxImpressionListenerProvider, wrongRevenueTrackerProvider, abExperimentsHelperProvider, admobBannerMediationCriterionProvider, admobMediationInitializerProvider, inHouseBannerMediationCriterionProvider, gsonProvider);
  }

  // Calls the AdFactory constructor with the arguments in the order received and touches no
  // Provider, so a caller that already has the sixteen objects can build an AdFactory directly.
  public static AdFactory newInstance(IBannerHeaderBiddingController bannerHeaderBiddingController,
      Initializer adInitializer,
      AdIdsProvider adIdsProvider,
      IUserDataProvider userDataProvider,
      BidResponseController bidResponseController,
      TestModeMopubManager testModeMopubManager,
      BiddingExperimentHelper biddingExperimentHelper,
      GarlaVelAppExperimentsHelper experimentHelper,
      MaxBannerMediationCriterion maxBannerMediationCriterion,
      InnerMaxImpressionListener innerMaxImpressionListener,
      WrongRevenueTracker wrongRevenueTracker,
      GarlaVelAppExperimentsHelper abExperimentsHelper,
      AdmobBannerMediationCriterion admobBannerMediationCriterion,
      AdmobMediationInitializer admobMediationInitializer,
      InHouseBannerMediationCriterion inHouseBannerMediationCriterion,
      Gson gson) {
    return new AdFactory(bannerHeaderBiddingController, adInitializer, adIdsProvider, userDataProvider, bidResponseController, testModeMopubManager, biddingExperimentHelper, experimentHelper, maxBannerMediationCriterion, innerMaxImpressionListener, wrongRevenueTracker, abExperimentsHelper, admobBannerMediationCriterion, admobMediationInitializer, inHouseBannerMediationCriterion, gson);
  }
}
