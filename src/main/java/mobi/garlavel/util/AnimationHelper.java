package mobi.garlavel.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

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
}
