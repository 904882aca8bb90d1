/*
 * When the rating prompt's fade-out animation ends, pins the prompt fully transparent and then
 * runs the given callback, such as AnimationEndCallback, which swaps the thanks into its place.
 */
package mobi.garlavel.gallery.items.meanwhile;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Runs the header's callback once the rating prompt has faded out. */
class FadeOutAnimatorListener extends AnimatorListenerAdapter {

    private final MeanwhileHeaderHolder holder;
    private final Runnable endCallback;

    FadeOutAnimatorListener(MeanwhileHeaderHolder holder, Runnable endCallback) {
        this.holder = holder;
        this.endCallback = endCallback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        holder.featuredRateTextRegular.setAlpha(0f);
        endCallback.run();
    }
}
