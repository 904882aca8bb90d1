/*
 * Builds SaveContentController objects from nine injected providers, one for each constructor
 * argument. A caller gets the factory through create, which only stores the providers. Each later
 * get call asks every provider for a value, in the controller's constructor order, and passes the
 * values to newInstance, which calls the constructor directly. newInstance can also be called with
 * ready values when no providers are involved. The factory keeps no instance of its own, so
 * whether two get calls share a dependency depends only on what each provider returns.
 */
package mobi.garlavel.social.share.actions.save;

import android.app.Activity;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery_new.featuredActivityEvent.FeedFeaturedActivityController;
import mobi.garlavel.gallery_new.featuredActivityEvent.FeedFeaturedCriterion;
import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController;
import mobi.garlavel.interstitial.action.main.real.RealInterstitialInActionAdController;
import mobi.garlavel.social.share.video.view.SaveContentViewModel;

/**
 * Implements Dagger's Factory, so the object graph can use it wherever a Provider of
 * SaveContentController is needed; the suppressions cover unchecked and raw-type warnings for the
 * whole class.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveContentController_Factory implements Factory<SaveContentController> {
  // The fields hold providers rather than values, so nothing is resolved until get runs; the nine
  // fields match the controller's constructor parameters one to one.
  private final Provider<Activity> activityProvider;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<SaveContentViewModel> saveContentViewModelProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<InterstitialActionClickController> interstitialActionClickControllerProvider;

  private final Provider<RealInterstitialInActionAdController> realInterstitialAdControllerProvider;

  private final Provider<InterstitialActionCriterion> interstitialActionCriterionProvider;

  private final Provider<FeedFeaturedActivityController> feedFeaturedActivityControllerProvider;

  private final Provider<FeedFeaturedCriterion> feedFeaturedCriterionProvider;

  // Only stores the providers and calls none of them, so a provider that would fail only fails
  // later, inside get.
  public SaveContentController_Factory(Provider<Activity> activityProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<SaveContentViewModel> saveContentViewModelProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<InterstitialActionClickController> interstitialActionClickControllerProvider,
      Provider<RealInterstitialInActionAdController> realInterstitialAdControllerProvider,
      Provider<InterstitialActionCriterion> interstitialActionCriterionProvider,
      Provider<FeedFeaturedActivityController> feedFeaturedActivityControllerProvider,
      Provider<FeedFeaturedCriterion> feedFeaturedCriterionProvider) {
    this.activityProvider = activityProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.saveContentViewModelProvider = saveContentViewModelProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.interstitialActionClickControllerProvider = interstitialActionClickControllerProvider;
    this.realInterstitialAdControllerProvider = realInterstitialAdControllerProvider;
    this.interstitialActionCriterionProvider = interstitialActionCriterionProvider;
    this.feedFeaturedActivityControllerProvider = feedFeaturedActivityControllerProvider;
    this.feedFeaturedCriterionProvider = feedFeaturedCriterionProvider;
  }

  @Override
  public SaveContentController get() {
    // Resolves all nine providers on every call and builds a new controller with new, so two calls
    // give two distinct controllers; the providers are called left to right, so one that throws
    // stops the later ones from being asked.
    return newInstance(activityProvider.get(), trackingValueProvider.get(), saveContentViewModelProvider.get(), rxActivityResultManagerProvider.get(), interstitialActionClickControllerProvider.get(), realInterstitialAdControllerProvider.get(), interstitialActionCriterionProvider.get(), feedFeaturedActivityControllerProvider.get(), feedFeaturedCriterionProvider.get());
  }

  // Static entry point that does the same as the constructor; the factory can be built from
  // providers alone, with no dependency resolved yet.
  public static SaveContentController_Factory create(Provider<Activity> activityProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<SaveContentViewModel> saveContentViewModelProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<InterstitialActionClickController> interstitialActionClickControllerProvider,
      Provider<RealInterstitialInActionAdController> realInterstitialAdControllerProvider,
      Provider<InterstitialActionCriterion> interstitialActionCriterionProvider,
      Provider<FeedFeaturedActivityController> feedFeaturedActivityControllerProvider,
      Provider<FeedFeaturedCriterion> feedFeaturedCriterionProvider) {
    return new SaveContentController_Factory(activityProvider, trackingValueProvider, saveContentViewModelProvider, rxActivityResultManagerProvider, interstitialActionClickControllerProvider, realInterstitialAdControllerProvider, interstitialActionCriterionProvider, feedFeaturedActivityControllerProvider, feedFeaturedCriterionProvider);
  }

  // Calls the controller's constructor with the given values and adds no checks, so a null passed
  // here reaches the constructor unchanged.
  public static SaveContentController newInstance(Activity activity,
      TrackingValueProvider trackingValueProvider, SaveContentViewModel saveContentViewModel,
      RxActivityResultManager rxActivityResultManager,
      InterstitialActionClickController interstitialActionClickController,
      RealInterstitialInActionAdController realInterstitialAdController,
      InterstitialActionCriterion interstitialActionCriterion,
      FeedFeaturedActivityController feedFeaturedActivityController,
      FeedFeaturedCriterion feedFeaturedCriterion) {
    return new SaveContentController(activity, trackingValueProvider, saveContentViewModel, rxActivityResultManager, interstitialActionClickController, realInterstitialAdController, interstitialActionCriterion, feedFeaturedActivityController, feedFeaturedCriterion);
  }
}
