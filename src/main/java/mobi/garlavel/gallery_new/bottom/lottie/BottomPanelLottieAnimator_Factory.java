/*
 * Supplies BottomPanelLottieAnimator to Dagger, wrapping the one GalleryLottieAnimator it depends
 * on; get resolves the stored provider and newInstance calls the constructor.
 */
package mobi.garlavel.gallery_new.bottom.lottie;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.lottie.GalleryLottieAnimator;

@DaggerGenerated
public final class BottomPanelLottieAnimator_Factory implements Factory<BottomPanelLottieAnimator> {
  private final Provider<GalleryLottieAnimator> galleryLottieAnimatorProvider;

  /**
   * Stores the provider only; the GalleryLottieAnimator is requested later, in get.
   */
  public BottomPanelLottieAnimator_Factory(Provider<GalleryLottieAnimator> galleryLottieAnimatorProvider) {
    this.galleryLottieAnimatorProvider = galleryLottieAnimatorProvider;
  }

  @Override
  public BottomPanelLottieAnimator get() {
    // A new BottomPanelLottieAnimator is built on every call, around whatever instance the
    // provider returns.
    return newInstance(galleryLottieAnimatorProvider.get());
  }

  public static BottomPanelLottieAnimator_Factory create(
      Provider<GalleryLottieAnimator> galleryLottieAnimatorProvider) {
    return new BottomPanelLottieAnimator_Factory(galleryLottieAnimatorProvider);
  }

  public static BottomPanelLottieAnimator newInstance(GalleryLottieAnimator galleryLottieAnimator) {
    return new BottomPanelLottieAnimator(galleryLottieAnimator);
  }
}
