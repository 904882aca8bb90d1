package mobi.garlavel.view.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A spinner that can be shown after a delay, so that short loads finish before it flickers in.
 * Any visibility change cancels a pending delayed show.
 */
public class DelayedProgressBar extends ProgressBar {

	private static final long DEFAULT_DELAY_MS = 500L;

	private final Runnable showRunnable = this::showNow;
	private boolean showPending;

	public DelayedProgressBar(Context context) {
		super(context);
	}

	public DelayedProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DelayedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void setVisibility(int visibility) {
		cancelPendingShow();
		super.setVisibility(visibility);
	}

	/**
	 * VISIBLE with a positive delay is applied after the delay; anything else at once.
	 */
	public void setVisibilityWithDelay(int visibility, long delayMs) {
		if (visibility != VISIBLE || delayMs <= 0L) {
			setVisibility(visibility);
			return;
		}
		cancelPendingShow();
		showPending = true;
		postDelayed(showRunnable, delayMs);
	}

	public void showDelayed() {
		setVisibilityWithDelay(VISIBLE, DEFAULT_DELAY_MS);
	}

	/**
	 * A delayed show that is still waiting happens now.
	 */
	public void resetDelay() {
		if (showPending) {
			showNow();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		cancelPendingShow();
		super.onDetachedFromWindow();
	}

	private void showNow() {
		setVisibility(VISIBLE);
	}

	private void cancelPendingShow() {
		if (showPending) {
			removeCallbacks(showRunnable);
			showPending = false;
		}
	}
}
