/*
 * Supplies an OnButtonBlurController by calling AppAdModule.provideOnButtonBlurController with an
 * InterstitialOnButtonCriterion taken from its provider at get() time. The module's result passes
 * through checkNotNullFromProvides, so a null from the module surfaces as NullPointerException
 * instead of reaching a caller. No instance is cached here, so each get() calls both the provider
 * and the module again.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.interstitial.onbutton.InterstitialOnButtonCriterion;
import mobi.garlavel.interstitial.onbutton.main.OnButtonBlurController;

@DaggerGenerated
public final class AppAdModule_ProvideOnButtonBlurControllerFactory implements Factory<OnButtonBlurController> {
  private final AppAdModule appAdModule;

  private final Provider<InterstitialOnButtonCriterion> interstitialOnButtonCriterionProvider;

  public AppAdModule_ProvideOnButtonBlurControllerFactory(AppAdModule appAdModule,
      Provider<InterstitialOnButtonCriterion> interstitialOnButtonCriterionProvider) {
    this.appAdModule = appAdModule;
    this.interstitialOnButtonCriterionProvider = interstitialOnButtonCriterionProvider;
  }

  @Override
  public OnButtonBlurController get() {
    // The criterion is resolved here rather than in the constructor, so the provider runs once per
    // get().
    return provideOnButtonBlurController(appAdModule, interstitialOnButtonCriterionProvider.get());
  }

  public static AppAdModule_ProvideOnButtonBlurControllerFactory create(AppAdModule appAdModule,
      Provider<InterstitialOnButtonCriterion> interstitialOnButtonCriterionProvider) {
    return new AppAdModule_ProvideOnButtonBlurControllerFactory(appAdModule, interstitialOnButtonCriterionProvider);
  }

  /**
   * Static helper for a caller that already holds a criterion; it skips the provider entirely.
   */
  public static OnButtonBlurController provideOnButtonBlurController(AppAdModule instance,
      InterstitialOnButtonCriterion interstitialOnButtonCriterion) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnButtonBlurController(interstitialOnButtonCriterion));
  }
}
