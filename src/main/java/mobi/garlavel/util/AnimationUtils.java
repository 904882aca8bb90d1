package mobi.garlavel.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.Nullable;

/**
 * Fades and slides of views, and the cancelling of running animations.
 */
public final class AnimationUtils {

	private static final long DEFAULT_DURATION_MS = 300L;

	private AnimationUtils() {
	}

	/**
	 * A listener that hears only the end of the animation.
	 */
	public abstract static class AnimationEndListener extends AnimatorListenerAdapter {
		@Override
		public abstract void onAnimationEnd(Animator animation);
	}

	public static void cancel(@Nullable ViewPropertyAnimator animator) {
		if (animator != null) {
			animator.cancel();
		}
	}

	public static void cancel(@Nullable Animator animator) {
		if (animator != null) {
			animator.cancel();
		}
	}

	public static ViewPropertyAnimator animateFadeIn(View view) {
		return animateAlpha(view, 0f, 1f);
	}

	public static ViewPropertyAnimator animateAlpha(View view, float from, float to) {
		return animateAlpha(view, from, to, DEFAULT_DURATION_MS);
	}

	public static ViewPropertyAnimator animateAlpha(View view, float from, float to, long duration) {
		return animate(view, duration, null, from, to);
	}

	/**
	 * Fades the view's alpha from one value to another; the listener (may be null) hears the end.
	 */
	public static ViewPropertyAnimator animate(View view, long duration, @Nullable Animator.AnimatorListener listener, float from, float to) {
		view.animate().cancel();
		view.setAlpha(from);
		return view.animate().alpha(to).setDuration(duration).setListener(listener);
	}

	public static ViewPropertyAnimator animateFadeOut(View view, long duration, @Nullable Animator.AnimatorListener listener) {
		return animate(view, duration, listener, view.getAlpha(), 0f);
	}

	public static ViewPropertyAnimator animateFadeOutJavaCompat(View view, @Nullable Animator.AnimatorListener listener) {
		return animateFadeOut(view, DEFAULT_DURATION_MS, listener);
	}

	/**
	 * Fades the view out while it slides up by its own height.
	 */
	public static ViewPropertyAnimator animateSlidingFadeOut(View view, long duration, @Nullable Animator.AnimatorListener listener) {
		view.animate().cancel();
		return view.animate().alpha(0f).translationY(-view.getHeight()).setDuration(duration).setListener(listener);
	}

	/**
	 * Slides the view along x from fromX to toX while its alpha goes from fromAlpha to toAlpha.
	 */
	public static ViewPropertyAnimator animateSlidingFadeOut(View view, long duration, @Nullable Animator.AnimatorListener listener,
			float fromX, float toX, float fromAlpha, float toAlpha) {
		view.animate().cancel();
		view.setX(fromX);
		view.setAlpha(fromAlpha);
		return view.animate().x(toX).alpha(toAlpha).setDuration(duration).setListener(listener);
	}
}
