/*
 * Cross-fades two groups of views: the first fades from opaque to transparent, a caller callback
 * then swaps state, and the second fades in. Two 100 ms ValueAnimators with the same easing set
 * alpha through update listeners, and an AnimatorSet chains them. The set is returned unstarted,
 * so the caller must call start().
 */
package mobi.garlavel.gallery.items.elements.verification.email

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

object EmailVerificationAnimations {

    @JvmStatic
    fun animateStateTransition(
        viewsToFadeOut: Array<View>,
        viewsToFadeIn: Array<View>,
        changeState: () -> Unit
    ): Animator {
        // Alphas are reset first so incoming views stay hidden during the fade-out and outgoing
        // views start fully visible.
        viewsToFadeIn.forEach { it.alpha = 0f }
        viewsToFadeOut.forEach { it.alpha = 1f }
        val fadeOut = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 100
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { valueAnimator ->
                applyAlphaToFadeOutViews(viewsToFadeOut, valueAnimator)
            }
            addListener(object : AnimatorListenerAdapter() {
                // Runs between the phases, when the outgoing views are at alpha 0 and the incoming
                // ones are still hidden.
                override fun onAnimationEnd(animation: Animator?) {
                    changeState.invoke()
                }
            })
        }
        val fadeIn = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 100
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { valueAnimator ->
                applyAlphaToFadeInViews(viewsToFadeIn, valueAnimator)
            }
        }

        return AnimatorSet().apply {
            // The whole run takes 200 ms, and fadeIn starts only after fadeOut ends.
            playSequentially(fadeOut, fadeIn)
        }
    }

    private fun applyAlphaToFadeOutViews(viewsToFadeOut: Array<View>, animator: ValueAnimator) {
        val animatedValue = animator.animatedValue as Float
        for (view in viewsToFadeOut) {
            view.alpha = animatedValue
        }
    }

    private fun applyAlphaToFadeInViews(viewsToFadeIn: Array<View>, animator: ValueAnimator) {
        val animatedValue = animator.animatedValue as Float
        for (view in viewsToFadeIn) {
            view.alpha = animatedValue
        }
    }
}
