/*
 * Helpers that animate a view's alpha and vertical translation through View.animate(), plus ways
 * to stop and reset those animations. Most of them first cancel the view's running property
 * animation and set the start value, so a new call replaces an old one instead of continuing from
 * it. animateAlphaTo and animate start from the current alpha instead. The returned
 * ViewPropertyAnimator starts by itself, and a null listener clears the listener left on the
 * view's animator by an earlier call.
 */
package mobi.garlavel.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.Nullable;

/**
 * Small view animations (fades, slides) on the views' own property animators.
 */
public final class AnimatorUtils {

	/**
	 * Duration in milliseconds used by fadeIn, fadeInWithListener, animateShow and animateHide.
	 */
	private static final long DEFAULT_DURATION_MS = 300L;

	private AnimatorUtils() {
	}

	/**
	 * A listener that overrides only the callbacks it needs.
	 */
	public static class SimpleAnimatorListener extends AnimatorListenerAdapter {
	}

	public static ViewPropertyAnimator fadeIn(View view) {
		return fadeIn(view, DEFAULT_DURATION_MS, null);
	}

	public static ViewPropertyAnimator fadeInWithListener(View view, @Nullable Animator.AnimatorListener listener) {
		return fadeIn(view, DEFAULT_DURATION_MS, listener);
	}

	public static ViewPropertyAnimator fadeIn(View view, long duration, @Nullable Animator.AnimatorListener listener) {
		return fadeAlpha(view, 0f, 1f, duration, listener);
	}

	public static ViewPropertyAnimator fadeOut(View view, long duration, @Nullable Animator.AnimatorListener listener) {
		// Starts from the current alpha, so a half-faded view at 0.4 fades from 0.4 instead of
		// jumping back to 1 first.
		return fadeAlpha(view, view.getAlpha(), 0f, duration, listener);
	}

	public static ViewPropertyAnimator fadeAlpha(View view, float from, float to, long duration, @Nullable Animator.AnimatorListener listener) {
		// Cancelling first stops an earlier animation on this view from writing alpha over the
		// start value that is set next.
		view.animate().cancel();
		view.setAlpha(from);
		return view.animate().alpha(to).setDuration(duration).setListener(listener);
	}

	public static ViewPropertyAnimator animateAlphaTo(View view, float to, long duration) {
		// There is no cancel and no start value, so the fade continues from the view's current
		// alpha. Passing null clears a listener that an earlier call left on the view's shared
		// animator.
		return view.animate().alpha(to).setDuration(duration).setListener(null);
	}

	public static ViewPropertyAnimator animate(View view, float alpha, long duration) {
		return animateAlphaTo(view, alpha, duration);
	}

	/**
	 * Shows the view by fading it in from transparent.
	 */
	public static ViewPropertyAnimator animateAppearance(View view, long duration) {
		// The view is made visible before the fade so that it is drawn starting from alpha 0.
		// animateHide leaves the visibility as it is.
		view.setVisibility(View.VISIBLE);
		return fadeAlpha(view, 0f, 1f, duration, null);
	}

	public static ViewPropertyAnimator animateShow(View view, @Nullable Animator.AnimatorListener listener) {
		view.setVisibility(View.VISIBLE);
		return fadeAlpha(view, 0f, 1f, DEFAULT_DURATION_MS, listener);
	}

	public static ViewPropertyAnimator animateHide(View view, @Nullable Animator.AnimatorListener listener) {
		return fadeAlpha(view, view.getAlpha(), 0f, DEFAULT_DURATION_MS, listener);
	}

	public static ViewPropertyAnimator slideDown(View view, long duration, @Nullable Animator.AnimatorListener listener, int fromY, int toY) {
		// slideDown and slideUp behave the same, and only fromY and toY set the direction: for
		// example, 0 to 200 moves the view 200 pixels down from its laid-out position.
		return slide(view, duration, listener, fromY, toY);
	}

	public static ViewPropertyAnimator slideUp(View view, long duration, @Nullable Animator.AnimatorListener listener, int fromY, int toY) {
		return slide(view, duration, listener, fromY, toY);
	}

	private static ViewPropertyAnimator slide(View view, long duration, @Nullable Animator.AnimatorListener listener, int fromY, int toY) {
		view.animate().cancel();
		view.setTranslationY(fromY);
		return view.animate().translationY(toY).setDuration(duration).setListener(listener);
	}

	public static void cancel(@Nullable ViewPropertyAnimator animator) {
		if (animator != null) {
			animator.cancel();
		}
	}

	public static void cancelAnimation(@Nullable View view) {
		if (view != null) {
			view.animate().cancel();
		}
	}

	public static void cancelAnimations(@Nullable View view) {
		cancelAnimation(view);
	}

	/**
	 * Stops the view's animation and puts back its resting look.
	 */
	public static void reset(@Nullable View view) {
		if (view == null) {
			return;
		}
		view.animate().cancel();
		view.setAlpha(1f);
		// Translation, scale and alpha go back to their defaults, so a view stopped part-way
		// through an animation does not stay faded, shifted or shrunk.
		view.setTranslationX(0f);
		view.setTranslationY(0f);
		view.setScaleX(1f);
		view.setScaleY(1f);
	}
}
