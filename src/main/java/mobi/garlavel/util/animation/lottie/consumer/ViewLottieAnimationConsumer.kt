/*
 * Forwards each consumer call unchanged to one LottieAnimationView, so the overlay animator can
 * drive a view in a layout.
 */
package mobi.garlavel.util.animation.lottie.consumer

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition

/**
 * Plays the animations in a LottieAnimationView of the screen.
 */
class ViewLottieAnimationConsumer(private val view: LottieAnimationView) : LottieAnimationConsumer {

    override fun addAnimatorListener(listener: Animator.AnimatorListener) {
        // Listeners pile up on the view, and this interface has no way to remove them.
        view.addAnimatorListener(listener)
    }

    override fun setVisibility(visibility: Int) {
        // The value goes straight to View.setVisibility, so it must be VISIBLE, INVISIBLE or GONE.
        view.visibility = visibility
    }

    override fun setComposition(composition: LottieComposition) {
        view.setComposition(composition)
    }

    override fun playAnimation() {
        view.playAnimation()
    }

    override fun pauseAnimation() {
        view.pauseAnimation()
    }

    override fun resumeAnimation() {
        // Resuming continues from the paused frame, where playAnimation starts over.
        view.resumeAnimation()
    }

    override fun cancelAnimation() {
        view.cancelAnimation()
    }
}
