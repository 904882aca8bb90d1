package mobi.garlavel.gallery_new.bottom.lottie

import javax.inject.Inject
import mobi.garlavel.gallery_new.lottie.GalleryLottieAnimator

/** The overlay animation of a bottom panel's smile or unsmile: put, or taken back. */
class BottomPanelLottieAnimator @Inject constructor(private val galleryLottieAnimator: GalleryLottieAnimator) {

    fun animateSmile(wasSmiled: Boolean) {
        if (wasSmiled) galleryLottieAnimator.startDeleteSmileAnimation() else galleryLottieAnimator.startSmileAnimation()
    }

    fun animateUnsmile(wasUnsmiled: Boolean) {
        if (wasUnsmiled) galleryLottieAnimator.startDeleteUnsmileAnimation() else galleryLottieAnimator.startUnsmileAnimation()
    }
}
