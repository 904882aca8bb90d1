/*
 * Tracks the time shown, in uptime millis, across start and stop pairs, and posts one delayed
 * callback per listener on the main looper. stop adds the elapsed run to the banked time and drops
 * pending callbacks. start and addListeners repost the callbacks for the time still left.
 */
package mobi.garlavel.splash;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;

/**
 * Counts the time the splash screen is shown (between {@link #start()} and {@link #stop()}) and
 * fires each listener once when that time reaches the listener's time, on the main thread.
 */
@ActivityScope
public class SplashTimersController {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<SimpleSplashTimerListener> listeners = new ArrayList<>();
    private long shownMillis;
    /**
     * -1 means stopped. Otherwise it holds the uptime at which the current run began.
     */
    private long startedAt = -1;

    @Inject
    public SplashTimersController() {
    }

    public void addListeners(SimpleSplashTimerListener... added) {
        listeners.addAll(Arrays.asList(added));
        schedule();
    }

    public void clearListeners() {
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    public void start() {
        if (startedAt < 0) {
            startedAt = SystemClock.uptimeMillis();
            schedule();
        }
    }

    public void stop() {
        if (startedAt >= 0) {
            shownMillis += SystemClock.uptimeMillis() - startedAt;
            startedAt = -1;
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void schedule() {
        handler.removeCallbacksAndMessages(null);
        if (startedAt < 0) {
            return;
        }
        long shown = shownMillis + SystemClock.uptimeMillis() - startedAt;
        for (SimpleSplashTimerListener listener : listeners) {
            // The delay is the time that remains. For example, a 500 ms listener with 300 ms
            // already shown waits 200 ms, and one already past its time fires at once.
            handler.postDelayed(() -> fire(listener), Math.max(0, listener.getTimeMillis() - shown));
        }
    }

    private void fire(SimpleSplashTimerListener listener) {
        // remove returns false for a listener that has already fired or been cleared, so each one
        // runs at most once.
        if (listeners.remove(listener)) {
            listener.doOnComplete();
        }
    }
}
