/*
 * Runs one CountDownTimer at a time and writes the time left on each tick into a text view that is
 * found when first needed. setCountDownTimer cancels any running countdown, shows the starting
 * value at once and starts a new timer that ticks every second. Detaching from the window cancels
 * the timer, and attaching again does not restart it.
 */
package mobi.garlavel.main.menu;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Counts down the time left (until the next issue) as hh:mm:ss in its text view: its first text
 * child, or one of its own when it has none.
 */
public class TimerLinearLayout extends LinearLayout {

    /**
     * Tick interval of one second, matching the seconds shown.
     */
    private static final long TICK_MILLIS = 1000L;

    @Nullable
    private CountDownTimer countDownTimer;
    @Nullable
    private TextView timerText;

    public TimerLinearLayout(Context context) {
        super(context);
    }

    public TimerLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts counting down the given time left, in milliseconds, replacing the running countdown.
     */
    public void setCountDownTimer(long millisLeft) {
        cancel();
        // Shown before the timer starts, so the text is correct at once instead of after the first
        // tick.
        showTime(millisLeft);
        // Zero or negative time left shows 00:00:00 and starts no timer.
        if (millisLeft <= 0) {
            return;
        }
        countDownTimer = new CountDownTimer(millisLeft, TICK_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // The last tick can arrive just above zero, so the end is written explicitly as
                // 00:00:00.
                showTime(0);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }

    private void cancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void showTime(long millisLeft) {
        // Negative values are clamped and milliseconds truncated: 3,725,999 ms gives 3725 s, shown
        // as 01:02:05. Hours are not capped at 24, so 100 hours show as 100:00:00. Locale.US keeps
        // the digits ASCII whatever the device locale.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(Math.max(0, millisLeft));
        getTimerText().setText(String.format(Locale.US, "%02d:%02d:%02d",
                seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    private TextView getTimerText() {
        if (timerText == null) {
            // Takes the first TextView child and caches it; later calls skip the search.
            for (int i = 0; i < getChildCount() && timerText == null; i++) {
                if (getChildAt(i) instanceof TextView) {
                    timerText = (TextView) getChildAt(i);
                }
            }
            if (timerText == null) {
                // With no text child, a new TextView is added at the end of the layout and used
                // from then on.
                timerText = new TextView(getContext());
                addView(timerText);
            }
        }
        return timerText;
    }
}
