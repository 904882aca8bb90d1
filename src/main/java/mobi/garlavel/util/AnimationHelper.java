package mobi.garlavel.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.Nullable;

/** Simple view animations. */
public final class AnimationHelper {

    private AnimationHelper() {
    }

    /** Fades a view's alpha from one value to another over the given time. */
    public static Animator animateAlpha(View view, float from, float to, long durationMillis,
                                        @Nullable Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, from, to);
        animator.setDuration(durationMillis);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
        return animator;
    }

    /** Stops a view's running animation, if there is one. */
    public static void cancelAnimator(@Nullable ViewPropertyAnimator animator) {
        if (animator != null) {
            animator.cancel();
        }
    }

    /** Fades a view's alpha from one value to another, telling the listener of its course. */
    public static ViewPropertyAnimator fadeAlpha(View view, float from, float to, long durationMillis,
                                                 @Nullable Animator.AnimatorListener listener) {
        view.setAlpha(from);
        ViewPropertyAnimator animator = view.animate().alpha(to).setDuration(durationMillis).setListener(listener);
        animator.start();
        return animator;
    }

    /** Takes a view's alpha to the value (at once with no duration). */
    public static ViewPropertyAnimator animateAlphaTo(View view, float to, long durationMillis) {
        ViewPropertyAnimator animator = view.animate().alpha(to).setDuration(durationMillis).setListener(null);
        animator.start();
        return animator;
    }
}
