package mobi.garlavel.util.animation.lottie

import com.airbnb.lottie.LottieAnimationView

/**
 * Plays Lottie animations in one view, one at a time, as [LottieOverlayAnimator] does.
 */
class SimpleLottieViewAnimator(animationView: LottieAnimationView) : LottieOverlayAnimator(animationView)
