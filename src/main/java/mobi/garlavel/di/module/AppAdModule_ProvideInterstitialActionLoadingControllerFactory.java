/*
 * Supplies an InterstitialActionLoadingController from
 * AppAdModule.provideInterstitialActionLoadingController. It uses the same
 * InterstitialActionCriterion type as the click-controller factory, resolved afresh on each get().
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionLoadingController;

@DaggerGenerated
public final class AppAdModule_ProvideInterstitialActionLoadingControllerFactory implements Factory<InterstitialActionLoadingController> {
  private final AppAdModule module;

  /**
   * Read only inside get(); the constructor never calls it, so creating the factory does not build
   * a criterion.
   */
  private final Provider<InterstitialActionCriterion> interstitialActionCriterionProvider;

  public AppAdModule_ProvideInterstitialActionLoadingControllerFactory(AppAdModule module,
      Provider<InterstitialActionCriterion> interstitialActionCriterionProvider) {
    this.module = module;
    this.interstitialActionCriterionProvider = interstitialActionCriterionProvider;
  }

  @Override
  public InterstitialActionLoadingController get() {
    // Each call yields whatever the module returns for the current criterion; this class keeps no
    // previous controller.
    return provideInterstitialActionLoadingController(module, interstitialActionCriterionProvider.get());
  }

  public static AppAdModule_ProvideInterstitialActionLoadingControllerFactory create(
      AppAdModule module,
      Provider<InterstitialActionCriterion> interstitialActionCriterionProvider) {
    return new AppAdModule_ProvideInterstitialActionLoadingControllerFactory(module, interstitialActionCriterionProvider);
  }

  /**
   * Static form for callers that already hold a criterion; it applies the same null check as
   * get().
   */
  public static InterstitialActionLoadingController provideInterstitialActionLoadingController(
      AppAdModule instance, InterstitialActionCriterion interstitialActionCriterion) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitialActionLoadingController(interstitialActionCriterion));
  }
}
