/*
 * Supplies an InterstitialOnButtonManager by delegating to a provides method declared on the
 * Kotlin companion object of InterstitialOnButtonModule. create keeps eight providers. get
 * resolves them in order and passes the values to the static provideInterstitialOnButtonManager,
 * which calls the companion's method and rejects a null result. Nothing here stores the manager,
 * so whether it is new or shared is decided by that module method.
 */
package mobi.garlavel.interstitial.onbutton.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.interstitial.AdmobAdAnalytics;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionLoadingController;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialInActionAdController;
import mobi.garlavel.interstitial.onbutton.InterstitialOnButtonCriterion;
import mobi.garlavel.interstitial.onbutton.main.InterstitialOnButtonManager;
import mobi.garlavel.interstitial.onbutton.main.OnButtonBlurController;
import mobi.garlavel.interstitial.onbutton.main.OnButtonInsertRemoveItemStateController;

@DaggerGenerated
public final class InterstitialOnButtonModule_Companion_ProvideInterstitialOnButtonManagerFactory implements Factory<InterstitialOnButtonManager> {
  /**
   * Each provider maps to one parameter of the module method. The click and in-action ad
   * controllers are requested by interface type, so the module receives whatever implementation is
   * bound to those interfaces.
   */
  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<InterstitialOnButtonCriterion> onButtonCriterionProvider;

  private final Provider<InterstitialActionClickController> clickControllerProvider;

  private final Provider<InterstitialInActionAdController> inActionAdControllerProvider;

  private final Provider<OnButtonBlurController> blurControllerProvider;

  private final Provider<OnButtonInsertRemoveItemStateController> insertRemoveControllerProvider;

  /**
   * Analytics and the loading controller come last here, a different order from the item
   * controller factory. The order in this file follows the module method only.
   */
  private final Provider<AdmobAdAnalytics> analyticsProvider;

  private final Provider<InterstitialActionLoadingController> loadingControllerProvider;

  /**
   * Stores the providers without calling them, so creating this factory resolves none of the
   * dependencies.
   */
  public InterstitialOnButtonModule_Companion_ProvideInterstitialOnButtonManagerFactory(
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<InterstitialOnButtonCriterion> onButtonCriterionProvider,
      Provider<InterstitialActionClickController> clickControllerProvider,
      Provider<InterstitialInActionAdController> inActionAdControllerProvider,
      Provider<OnButtonBlurController> blurControllerProvider,
      Provider<OnButtonInsertRemoveItemStateController> insertRemoveControllerProvider,
      Provider<AdmobAdAnalytics> analyticsProvider,
      Provider<InterstitialActionLoadingController> loadingControllerProvider) {
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.onButtonCriterionProvider = onButtonCriterionProvider;
    this.clickControllerProvider = clickControllerProvider;
    this.inActionAdControllerProvider = inActionAdControllerProvider;
    this.blurControllerProvider = blurControllerProvider;
    this.insertRemoveControllerProvider = insertRemoveControllerProvider;
    this.analyticsProvider = analyticsProvider;
    this.loadingControllerProvider = loadingControllerProvider;
  }

  @Override
  public InterstitialOnButtonManager get() {
    // On every call, the values are resolved left to right, vertical feed criterion first and
    // loading controller last.
    return provideInterstitialOnButtonManager(verticalFeedCriterionProvider.get(), onButtonCriterionProvider.get(), clickControllerProvider.get(), inActionAdControllerProvider.get(), blurControllerProvider.get(), insertRemoveControllerProvider.get(), analyticsProvider.get(), loadingControllerProvider.get());
  }

  public static InterstitialOnButtonModule_Companion_ProvideInterstitialOnButtonManagerFactory create(
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<InterstitialOnButtonCriterion> onButtonCriterionProvider,
      Provider<InterstitialActionClickController> clickControllerProvider,
      Provider<InterstitialInActionAdController> inActionAdControllerProvider,
      Provider<OnButtonBlurController> blurControllerProvider,
      Provider<OnButtonInsertRemoveItemStateController> insertRemoveControllerProvider,
      Provider<AdmobAdAnalytics> analyticsProvider,
      Provider<InterstitialActionLoadingController> loadingControllerProvider) {
    return new InterstitialOnButtonModule_Companion_ProvideInterstitialOnButtonManagerFactory(verticalFeedCriterionProvider, onButtonCriterionProvider, clickControllerProvider, inActionAdControllerProvider, blurControllerProvider, insertRemoveControllerProvider, analyticsProvider, loadingControllerProvider);
  }

  /**
   * Can also be called directly with ready values, and the result goes through the same null check
   * as in get.
   */
  public static InterstitialOnButtonManager provideInterstitialOnButtonManager(
      VerticalFeedCriterion verticalFeedCriterion,
      InterstitialOnButtonCriterion onButtonCriterion,
      InterstitialActionClickController clickController,
      InterstitialInActionAdController inActionAdController,
      OnButtonBlurController blurController,
      OnButtonInsertRemoveItemStateController insertRemoveController, AdmobAdAnalytics analytics,
      InterstitialActionLoadingController loadingController) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // this method can only return a non-null manager. Going through Companion calls the method on
    // the companion's single instance.
    return Preconditions.checkNotNullFromProvides(InterstitialOnButtonModule.Companion.provideInterstitialOnButtonManager(verticalFeedCriterion, onButtonCriterion, clickController, inActionAdController, blurController, insertRemoveController, analytics, loadingController));
  }
}
