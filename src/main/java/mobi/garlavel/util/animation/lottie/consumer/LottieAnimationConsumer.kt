/*
 * Lets the overlay animator drive any target through one set of calls: show or hide it, give it a
 * composition, then play, pause, resume or cancel.
 */
package mobi.garlavel.util.animation.lottie.consumer

import android.animation.Animator
import com.airbnb.lottie.LottieComposition

/**
 * Where the overlay animator plays its animations.
 */
interface LottieAnimationConsumer {

    fun addAnimatorListener(listener: Animator.AnimatorListener)

    /**
     * Takes the View visibility constants.
     */
    fun setVisibility(visibility: Int)

    fun setComposition(composition: LottieComposition)

    fun playAnimation()

    fun pauseAnimation()

    fun resumeAnimation()

    fun cancelAnimation()
}
