/*
 * Assembles an InterstitialOnButtonItemController from eleven dependencies. These include the
 * hosting FragmentActivity and NewGalleryFragment, an item event listener, two criteria, the
 * loading, blur, insert/remove and ad controllers, and analytics. create stores one provider per
 * dependency without resolving any of them. get resolves all eleven and passes them to
 * newInstance, which invokes the constructor and returns a new object each time. The argument
 * order is the same in the fields, create, get, newInstance and the constructor, so adding or
 * reordering a dependency means changing all of them together.
 */
package mobi.garlavel.interstitial.onbutton;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.interstitial.AdmobAdAnalytics;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionLoadingController;
import mobi.garlavel.interstitial.action.main.real.RealInterstitialInActionAdController;
import mobi.garlavel.interstitial.onbutton.main.OnButtonBlurController;
import mobi.garlavel.interstitial.onbutton.main.OnButtonInsertRemoveItemStateController;

@DaggerGenerated
public final class InterstitialOnButtonItemController_Factory implements Factory<InterstitialOnButtonItemController> {
  /**
   * The activity and fragment arrive through providers like every other dependency. The controller
   * therefore receives whichever instances the surrounding binding supplies at the moment get
   * runs.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<InterstitialOnButtonCriterion> onButtonCriterionProvider;

  private final Provider<InterstitialActionLoadingController> loadingControllerProvider;

  private final Provider<OnButtonBlurController> blurControllerProvider;

  private final Provider<AdmobAdAnalytics> analyticsProvider;

  private final Provider<OnButtonInsertRemoveItemStateController> insertRemoveControllerProvider;

  /**
   * This provider is typed to the concrete RealInterstitialInActionAdController class rather than
   * an interface, so the binding behind it must supply that class or a subclass.
   */
  private final Provider<RealInterstitialInActionAdController> adControllerProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  /**
   * Only stores the providers; no dependency is created here.
   */
  public InterstitialOnButtonItemController_Factory(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<InterstitialOnButtonCriterion> onButtonCriterionProvider,
      Provider<InterstitialActionLoadingController> loadingControllerProvider,
      Provider<OnButtonBlurController> blurControllerProvider,
      Provider<AdmobAdAnalytics> analyticsProvider,
      Provider<OnButtonInsertRemoveItemStateController> insertRemoveControllerProvider,
      Provider<RealInterstitialInActionAdController> adControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.onButtonCriterionProvider = onButtonCriterionProvider;
    this.loadingControllerProvider = loadingControllerProvider;
    this.blurControllerProvider = blurControllerProvider;
    this.analyticsProvider = analyticsProvider;
    this.insertRemoveControllerProvider = insertRemoveControllerProvider;
    this.adControllerProvider = adControllerProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
  }

  @Override
  public InterstitialOnButtonItemController get() {
    // The providers are queried left to right in parameter order, activity first and vertical feed
    // criterion last. If one throws, the values already resolved are discarded and no controller
    // is built.
    return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), experimentsHelperProvider.get(), onButtonCriterionProvider.get(), loadingControllerProvider.get(), blurControllerProvider.get(), analyticsProvider.get(), insertRemoveControllerProvider.get(), adControllerProvider.get(), verticalFeedCriterionProvider.get());
  }

  public static InterstitialOnButtonItemController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<InterstitialOnButtonCriterion> onButtonCriterionProvider,
      Provider<InterstitialActionLoadingController> loadingControllerProvider,
      Provider<OnButtonBlurController> blurControllerProvider,
      Provider<AdmobAdAnalytics> analyticsProvider,
      Provider<OnButtonInsertRemoveItemStateController> insertRemoveControllerProvider,
      Provider<RealInterstitialInActionAdController> adControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    return new InterstitialOnButtonItemController_Factory(activityProvider, listenerProvider, fragmentProvider, experimentsHelperProvider, onButtonCriterionProvider, loadingControllerProvider, blurControllerProvider, analyticsProvider, insertRemoveControllerProvider, adControllerProvider, verticalFeedCriterionProvider);
  }

  /**
   * Lets callers that already hold all eleven values build the controller directly, bypassing the
   * providers.
   */
  public static InterstitialOnButtonItemController newInstance(FragmentActivity activity,
      NewGalleryViewItemEventListener listener, NewGalleryFragment fragment,
      GarlaVelAppExperimentsHelper experimentsHelper,
      InterstitialOnButtonCriterion onButtonCriterion,
      InterstitialActionLoadingController loadingController, OnButtonBlurController blurController,
      AdmobAdAnalytics analytics, OnButtonInsertRemoveItemStateController insertRemoveController,
      RealInterstitialInActionAdController adController,
      VerticalFeedCriterion verticalFeedCriterion) {
    // The eleven values go to the constructor unchanged and in the same order, and each call
    // produces a separate controller object.
    return new InterstitialOnButtonItemController(activity, listener, fragment, experimentsHelper, onButtonCriterion, loadingController, blurController, analytics, insertRemoveController, adController, verticalFeedCriterion);
  }
}
