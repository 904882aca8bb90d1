/*
 * Builds NativeAdItemBottomPanelActions for Dagger from four providers: a native ad share popup
 * controller, the bottom panel Lottie animator, the gallery auth navigator and the gallery auth
 * criterion. The constructor or create only stores the providers. They are resolved inside get(),
 * which passes the four values in that order to newInstance and on to the constructor. Three of
 * the four dependency types also appear in ContentBottomPanelActions_Factory; only the share popup
 * controller type differs.
 */
package mobi.garlavel.gallery_new.bottom.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.auth.GalleryAuthCriterion;
import mobi.garlavel.gallery_new.auth.GalleryAuthNavigator;
import mobi.garlavel.gallery_new.bottom.lottie.BottomPanelLottieAnimator;
import mobi.garlavel.social.share.view.nativead.NativeAdSharePopupViewController;

@DaggerGenerated
public final class NativeAdItemBottomPanelActions_Factory implements Factory<NativeAdItemBottomPanelActions> {
  private final Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewControllerProvider;

  private final Provider<BottomPanelLottieAnimator> lottieAnimatorProvider;

  private final Provider<GalleryAuthNavigator> authNavigatorProvider;

  private final Provider<GalleryAuthCriterion> galleryAuthCriterionProvider;

  public NativeAdItemBottomPanelActions_Factory(
      Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewControllerProvider,
      Provider<BottomPanelLottieAnimator> lottieAnimatorProvider,
      Provider<GalleryAuthNavigator> authNavigatorProvider,
      Provider<GalleryAuthCriterion> galleryAuthCriterionProvider) {
    // No provider is called here, so creating the factory builds none of the four dependencies.
    this.nativeAdSharePopupViewControllerProvider = nativeAdSharePopupViewControllerProvider;
    this.lottieAnimatorProvider = lottieAnimatorProvider;
    this.authNavigatorProvider = authNavigatorProvider;
    this.galleryAuthCriterionProvider = galleryAuthCriterionProvider;
  }

  @Override
  public NativeAdItemBottomPanelActions get() {
    // Providers are queried left to right in declaration order. An exception from one stops the
    // rest, and no instance is returned. Each successful call constructs a new
    // NativeAdItemBottomPanelActions.
    return newInstance(nativeAdSharePopupViewControllerProvider.get(), lottieAnimatorProvider.get(), authNavigatorProvider.get(), galleryAuthCriterionProvider.get());
  }

  public static NativeAdItemBottomPanelActions_Factory create(
      Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewControllerProvider,
      Provider<BottomPanelLottieAnimator> lottieAnimatorProvider,
      Provider<GalleryAuthNavigator> authNavigatorProvider,
      Provider<GalleryAuthCriterion> galleryAuthCriterionProvider) {
    return new NativeAdItemBottomPanelActions_Factory(nativeAdSharePopupViewControllerProvider, lottieAnimatorProvider, authNavigatorProvider, galleryAuthCriterionProvider);
  }

  /**
   * Passes the four objects straight to the constructor in the same order, with no null checks.
   */
  public static NativeAdItemBottomPanelActions newInstance(
      NativeAdSharePopupViewController nativeAdSharePopupViewController,
      BottomPanelLottieAnimator lottieAnimator, GalleryAuthNavigator authNavigator,
      GalleryAuthCriterion galleryAuthCriterion) {
    return new NativeAdItemBottomPanelActions(nativeAdSharePopupViewController, lottieAnimator, authNavigator, galleryAuthCriterion);
  }
}
