/*
 * Supplies an InterstitialActionClickController from
 * AppAdModule.provideInterstitialActionClickController, given an InterstitialActionCriterion
 * resolved on every get(). The loading-controller factory beside it takes the same criterion type,
 * so one criterion binding feeds both controllers.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController;

@DaggerGenerated
public final class AppAdModule_ProvideInterstitialActionClickControllerFactory implements Factory<InterstitialActionClickController> {
  private final AppAdModule module;

  /**
   * Sole dependency; its value is fetched per get() and not kept by this factory.
   */
  private final Provider<InterstitialActionCriterion> interstitialActionCriterionProvider;

  public AppAdModule_ProvideInterstitialActionClickControllerFactory(AppAdModule module,
      Provider<InterstitialActionCriterion> interstitialActionCriterionProvider) {
    this.module = module;
    this.interstitialActionCriterionProvider = interstitialActionCriterionProvider;
  }

  @Override
  public InterstitialActionClickController get() {
    // No caching here, so each call asks the module again; any reuse of one controller instance
    // has to come from the module or from whoever holds this factory.
    return provideInterstitialActionClickController(module, interstitialActionCriterionProvider.get());
  }

  public static AppAdModule_ProvideInterstitialActionClickControllerFactory create(
      AppAdModule module,
      Provider<InterstitialActionCriterion> interstitialActionCriterionProvider) {
    return new AppAdModule_ProvideInterstitialActionClickControllerFactory(module, interstitialActionCriterionProvider);
  }

  public static InterstitialActionClickController provideInterstitialActionClickController(
      AppAdModule instance, InterstitialActionCriterion interstitialActionCriterion) {
    // Null results fail fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitialActionClickController(interstitialActionCriterion));
  }
}
