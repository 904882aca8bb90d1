package mobi.garlavel.util

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator

/** Kotlin forms of AnimationUtils' fades, as the studio's presenters call them. */
fun View.animateFadeIn(duration: Long = 300L, listener: Animator.AnimatorListener? = null): ViewPropertyAnimator =
        AnimationUtils.animate(this, duration, listener, 0f, 1f)

fun View.animateFadeOut(duration: Long = 300L, listener: Animator.AnimatorListener? = null): ViewPropertyAnimator =
        AnimationUtils.animateFadeOut(this, duration, listener)
