package mobi.garlavel.view.toolbar;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Slides a toolbar up out of sight and back. State 0 is shown and 1 hidden (the toolbar's
 * initial-state attribute); show, hide and toggle animate, initialize and reset jump.
 */
public class ToolbarController {

	public static final int STATE_SHOWN = 0;
	public static final int STATE_HIDDEN = 1;

	private final View toolbar;
	private final int animDuration;
	private int initialState = STATE_SHOWN;
	private boolean shown = true;

	public ToolbarController(View toolbar, int animDuration) {
		this.toolbar = toolbar;
		this.animDuration = animDuration;
	}

	public void initialize(int state) {
		initialState = state;
		reset();
	}

	public void show() {
		slide(true, animDuration);
	}

	public void hide() {
		slide(false, animDuration);
	}

	public void toggle() {
		slide(!shown, animDuration);
	}

	/**
	 * Back to the initial state at once.
	 */
	public void reset() {
		slide(initialState != STATE_HIDDEN, 0);
	}

	/**
	 * Stops a running slide where it is.
	 */
	public void release() {
		toolbar.animate().cancel();
	}

	private void slide(boolean show, long duration) {
		shown = show;
		toolbar.animate().cancel();
		float target = show ? 0f : -toolbar.getHeight();
		if (duration == 0 || toolbar.getHeight() == 0) {
			// Not laid out yet: a hidden toolbar is moved up by its height once it has one.
			toolbar.setTranslationY(target);
			if (!show && toolbar.getHeight() == 0) {
				toolbar.post(() -> {
					if (!shown) {
						toolbar.setTranslationY(-toolbar.getHeight());
					}
				});
			}
			return;
		}
		ViewPropertyAnimator animator = toolbar.animate().translationY(target).setDuration(duration);
		animator.start();
	}
}
