/*
 * Hides and shows a view by moving its translationY between 0 and minus its height, either at once
 * or with a ValueAnimator that starts from the current position. Both directions go through
 * slideTo, which cancels a running slide first. Every step goes through apply, which also tells
 * the optional update listener.
 */
package co.milavia.bricks.extras.glider.effects;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.Nullable;

import co.milavia.bricks.extras.glider.Glider;

/**
 * Slides the glider up by its own height to hide it and back down to show it.
 */
public class SlideEffect implements Glider.GlideEffect {

    /**
     * Each step of the slide: the hidden fraction (0 shown, 1 hidden), the hidden pixels and the
     * glider's height.
     */
    public interface SlideEffectUpdateListener {
        void onSlideUpdate(float slideOffset, float vOffset, float hOffset);
    }

    private final View view;
    /**
     * A new duration takes effect from the next slide; an animator already running keeps its own.
     */
    private long animationDuration = 200L;
    @Nullable
    private SlideEffectUpdateListener updateListener;
    @Nullable
    private ValueAnimator animator;

    public SlideEffect(View view) {
        this.view = view;
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setSlideEffectUpdateListener(@Nullable SlideEffectUpdateListener listener) {
        this.updateListener = listener;
    }

    @Override
    public void show(boolean animated) {
        slideTo(0f, animated);
    }

    @Override
    public void hide(boolean animated) {
        slideTo(1f, animated);
    }

    private void slideTo(float target, boolean animated) {
        if (animator != null) {
            // Cancelling first stops two animators from setting the translation in turns.
            animator.cancel();
        }
        float height = view.getHeight();
        // The current fraction is read back from the translation. With height 100 and translationY
        // -40 it is 0.4, so an interrupted hide that is reversed starts from 0.4. A view with no
        // height yet starts at the target.
        float current = height > 0 ? -view.getTranslationY() / height : target;
        if (!animated) {
            apply(target);
            return;
        }
        animator = ValueAnimator.ofFloat(current, target);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(animation -> apply((Float) animation.getAnimatedValue()));
        animator.start();
    }

    private void apply(float slideOffset) {
        float height = view.getHeight();
        // The height is read on every step, so a view that changes size mid-slide still ends fully
        // hidden at -height.
        float vOffset = slideOffset * height;
        view.setTranslationY(-vOffset);
        if (updateListener != null) {
            updateListener.onSlideUpdate(slideOffset, vOffset, height);
        }
    }
}
