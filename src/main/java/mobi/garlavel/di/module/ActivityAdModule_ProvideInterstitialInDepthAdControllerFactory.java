/*
 * Supplies the interstitial in-action ad controller interface by letting ActivityAdModule decide
 * what to return from a lazily built real controller, a criterion and the activity. The real
 * controller is wrapped with DoubleCheck.lazy, so producing the result does not build it. The
 * criterion and activity are resolved eagerly on every get().
 */
package mobi.garlavel.di.module;

import android.app.Activity;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialInActionAdController;
import mobi.garlavel.interstitial.action.main.real.RealInterstitialInActionAdController;

@DaggerGenerated
public final class ActivityAdModule_ProvideInterstitialInDepthAdControllerFactory implements Factory<InterstitialInActionAdController> {
  private final ActivityAdModule module;

  /**
   * get() only wraps this in DoubleCheck.lazy and never calls it. The real controller is built
   * when the module or the returned object first calls Lazy.get(), and at most once per Lazy.
   */
  private final Provider<RealInterstitialInActionAdController> controllerProvider;

  private final Provider<InterstitialActionCriterion> criterionProvider;

  private final Provider<Activity> activityProvider;

  public ActivityAdModule_ProvideInterstitialInDepthAdControllerFactory(ActivityAdModule module,
      Provider<RealInterstitialInActionAdController> controllerProvider,
      Provider<InterstitialActionCriterion> criterionProvider,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.criterionProvider = criterionProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public InterstitialInActionAdController get() {
    // Each get() creates a new Lazy, so two results of this factory share a real controller only
    // if the provider itself returns a shared instance.
    return provideInterstitialInDepthAdController(module, DoubleCheck.lazy(controllerProvider), criterionProvider.get(), activityProvider.get());
  }

  public static ActivityAdModule_ProvideInterstitialInDepthAdControllerFactory create(
      ActivityAdModule module,
      Provider<RealInterstitialInActionAdController> controllerProvider,
      Provider<InterstitialActionCriterion> criterionProvider,
      Provider<Activity> activityProvider) {
    return new ActivityAdModule_ProvideInterstitialInDepthAdControllerFactory(module, controllerProvider, criterionProvider, activityProvider);
  }

  /**
   * Direct callers must pass a Lazy; one whose get() has already run hands over an existing
   * controller. The return value is null-checked.
   */
  public static InterstitialInActionAdController provideInterstitialInDepthAdController(
      ActivityAdModule instance, Lazy<RealInterstitialInActionAdController> controller,
      InterstitialActionCriterion criterion, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitialInDepthAdController(controller, criterion, activity));
  }
}
