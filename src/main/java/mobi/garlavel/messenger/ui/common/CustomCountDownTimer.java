/*
 * Wraps an Android CountDownTimer and adds a finished flag, the last reported remaining time and a
 * single optional listener for start, tick, finish and cancel. The flag gates start and cancel so
 * that repeated calls do nothing: start runs only while finished is true, and cancel only while it
 * is false. timerMax is kept apart from the countdown length and is only returned by getTimerMax.
 */
package mobi.garlavel.messenger.ui.common;

import android.os.CountDownTimer;

import androidx.annotation.Nullable;

public class CustomCountDownTimer {
	private final CountDownTimer timer;
	/**
	 * Starts as true so that the first start call is allowed.
	 */
	private boolean finished = true;
	@Nullable
	private CountDownTimerListener listener;
	private long millisUntilFinished;
	private long timerMax;

	public CustomCountDownTimer(long millisInFuture, long countDownInterval) {
		// With one length given, the maximum equals the countdown; for example, 30000 ms for both.
		this(millisInFuture, millisInFuture, countDownInterval);
	}

	public CustomCountDownTimer(final long timerMax, final long millisInFuture, long countDownInterval) {
		timer = new CountDownTimer(millisInFuture, countDownInterval) {
			@Override
			public void onTick(long millisUntilFinished) {
				CustomCountDownTimer.this.millisUntilFinished = millisUntilFinished;
				notifyTick(millisUntilFinished);
			}

			@Override
			public void onFinish() {
				notifyFinished();
			}
		};
		// Before the first tick, getMillisUntilFinished reports the full countdown length; the
		// value is not reset on finish or cancel.
		this.millisUntilFinished = millisInFuture;
		this.timerMax = timerMax;
	}

	private void notifyFinished() {
		finished = true;
		if (listener != null) {
			listener.onFinished();
		}
	}

	private void notifyTick(long millisUntilFinished) {
		if (listener != null) {
			listener.onTick(millisUntilFinished);
		}
	}

	public void cancel() {
		if (finished) {
			return;
		}
		finished = true;
		timer.cancel();
		if (listener != null) {
			listener.onCancel();
		}
	}

	public void start() {
		if (!finished) {
			return;
		}
		finished = false;
		timer.start();
		if (listener != null) {
			listener.onStart();
		}
	}

	public long getMillisUntilFinished() {
		return millisUntilFinished;
	}

	public long getTimerMax() {
		return timerMax;
	}

	public boolean isFinished() {
		return finished;
	}

	public void setCountDownTimerListener(@Nullable CountDownTimerListener countDownTimerListener) {
		this.listener = countDownTimerListener;
	}

	public interface CountDownTimerListener {
		void onCancel();

		void onFinished();

		void onStart();

		void onTick(long millisUntilFinished);
	}
}
