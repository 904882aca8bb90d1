package mobi.garlavel.comments.holders

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Hides the shine over an opened comment once it has faded out. */
class ShowCommentAnimatorListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
