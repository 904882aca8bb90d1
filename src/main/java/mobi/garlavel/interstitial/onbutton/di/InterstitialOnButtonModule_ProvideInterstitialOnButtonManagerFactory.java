/*
 * Produces an InterstitialOnButtonManager from eight dependencies by forwarding them to a static
 * provideInterstitialOnButtonManager method on InterstitialOnButtonModule itself. Its fields,
 * parameter order and null check match the companion-based factory in this package. The only
 * difference is that the call targets the module class instead of its Companion object. create
 * stores the providers, get resolves them, and the static helper forwards the values and checks
 * the result.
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
public final class InterstitialOnButtonModule_ProvideInterstitialOnButtonManagerFactory implements Factory<InterstitialOnButtonManager> {
  /**
   * There is one provider per parameter of the module method, kept in the same order as that
   * method's signature.
   */
  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<InterstitialOnButtonCriterion> onButtonCriterionProvider;

  private final Provider<InterstitialActionClickController> clickControllerProvider;

  /**
   * Declared by interface type, so any bound implementation of InterstitialInActionAdController is
   * accepted. The item controller factory, by contrast, asks for a concrete class.
   */
  private final Provider<InterstitialInActionAdController> inActionAdControllerProvider;

  private final Provider<OnButtonBlurController> blurControllerProvider;

  private final Provider<OnButtonInsertRemoveItemStateController> insertRemoveControllerProvider;

  private final Provider<AdmobAdAnalytics> analyticsProvider;

  private final Provider<InterstitialActionLoadingController> loadingControllerProvider;

  /**
   * No provider is called during construction; resolution waits until get.
   */
  public InterstitialOnButtonModule_ProvideInterstitialOnButtonManagerFactory(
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
    // Each call queries all eight providers again, from verticalFeedCriterion through
    // loadingController. The factory builds nothing itself; the module method decides what object
    // is returned.
    return provideInterstitialOnButtonManager(verticalFeedCriterionProvider.get(), onButtonCriterionProvider.get(), clickControllerProvider.get(), inActionAdControllerProvider.get(), blurControllerProvider.get(), insertRemoveControllerProvider.get(), analyticsProvider.get(), loadingControllerProvider.get());
  }

  public static InterstitialOnButtonModule_ProvideInterstitialOnButtonManagerFactory create(
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<InterstitialOnButtonCriterion> onButtonCriterionProvider,
      Provider<InterstitialActionClickController> clickControllerProvider,
      Provider<InterstitialInActionAdController> inActionAdControllerProvider,
      Provider<OnButtonBlurController> blurControllerProvider,
      Provider<OnButtonInsertRemoveItemStateController> insertRemoveControllerProvider,
      Provider<AdmobAdAnalytics> analyticsProvider,
      Provider<InterstitialActionLoadingController> loadingControllerProvider) {
    return new InterstitialOnButtonModule_ProvideInterstitialOnButtonManagerFactory(verticalFeedCriterionProvider, onButtonCriterionProvider, clickControllerProvider, inActionAdControllerProvider, blurControllerProvider, insertRemoveControllerProvider, analyticsProvider, loadingControllerProvider);
  }

  /**
   * Callers holding the eight values can use this to skip the providers while keeping the null
   * check.
   */
  public static InterstitialOnButtonManager provideInterstitialOnButtonManager(
      VerticalFeedCriterion verticalFeedCriterion,
      InterstitialOnButtonCriterion onButtonCriterion,
      InterstitialActionClickController clickController,
      InterstitialInActionAdController inActionAdController,
      OnButtonBlurController blurController,
      OnButtonInsertRemoveItemStateController insertRemoveController, AdmobAdAnalytics analytics,
      InterstitialActionLoadingController loadingController) {
    // Because the module method is called statically, no module instance is needed. If it returns
    // null, checkNotNullFromProvides throws NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(InterstitialOnButtonModule.provideInterstitialOnButtonManager(verticalFeedCriterion, onButtonCriterion, clickController, inActionAdController, blurController, insertRemoveController, analytics, loadingController));
  }
}
