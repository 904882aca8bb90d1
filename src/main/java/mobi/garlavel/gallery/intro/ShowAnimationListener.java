package mobi.garlavel.gallery.intro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The long intro's show fade: once it is over, the intro holds no running fade.
 */
final class ShowAnimationListener extends AnimatorListenerAdapter {

	private final LongIntroViewController controller;

	ShowAnimationListener(LongIntroViewController controller) {
		this.controller = controller;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		controller.fadeAnimator = null;
	}
}
