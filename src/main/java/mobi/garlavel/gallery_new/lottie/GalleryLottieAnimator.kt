package mobi.garlavel.gallery_new.lottie

import mobi.garlavel.util.animation.lottie.LottieAnimation

/**
 * The new gallery's overlay animations over a content (smiles, republishing, pinning, sending,
 * uploading).
 */
interface GalleryLottieAnimator {
    fun cancelAnimation(animation: LottieAnimation)
    fun startAnimation(animation: LottieAnimation)
    fun startDeleteSmileAnimation()
    fun startDeleteUnsmileAnimation()
    fun startPinAnimation()
    fun startRepublishAnimation()
    fun startSentAnimation()
    fun startSmileAnimation()
    fun startUnpinAnimation()
    fun startUnrepublishAnimation()
    fun startUnsmileAnimation()
    fun startUploadAnimation()
    fun stopCurrentAnimation()
}
