package mobi.garlavel.gallery.autoscroll.scrolling;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import co.milavia.bricks.rx.RxUtils;
import mobi.garlavel.gallery.autoscroll.scrolling.timer.model.AutoScrollTimerState;

/**
 * The gallery's auto-scroll timer: while it runs it counts the page's time down by ticks and, at
 * its end, scrolls to the next page and starts again. Each pause has its reason (a tap, the page's
 * wheel off position ...); it runs again only when no reason is left.
 */
public class AutoScrollGalleryController {

    private static final long TICK_MILLIS = 100L;

    private final long durationMillis;
    private final Runnable scrollToNext;
    private final BehaviorSubject<AutoScrollTimerState> states = BehaviorSubject.create();
    private final Set<Integer> pauseReasons = new HashSet<>();

    private boolean suspended;
    private boolean started;
    private long untilFinishedMillis;
    private Disposable ticker;

    public AutoScrollGalleryController(long durationMillis, Runnable scrollToNext) {
        this.durationMillis = durationMillis;
        this.scrollToNext = scrollToNext;
        this.untilFinishedMillis = durationMillis;
    }

    public boolean isTimerRunning() {
        return RxUtils.isActive(ticker);
    }

    public Observable<AutoScrollTimerState> getTimerStateObservable() {
        return states;
    }

    /** The reason's pause ends; the timer runs after the delay unless another reason holds it. */
    public void startTimer(long delayMillis, int reason) {
        pauseReasons.remove(reason);
        started = true;
        resume(delayMillis);
    }

    public void pauseTimer(int reason) {
        pauseReasons.add(reason);
        stop();
    }

    /** Suspended, a started timer stops; it goes on when the suspension ends. */
    public void setTimerSuspended(boolean suspended) {
        this.suspended = suspended;
        if (suspended) {
            stop();
        } else {
            resume(0L);
        }
    }

    private void resume(long delayMillis) {
        if (!started || suspended || !pauseReasons.isEmpty() || isTimerRunning()) {
            return;
        }
        ticker = Observable.interval(delayMillis, TICK_MILLIS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(tick -> onTick());
        states.onNext(new AutoScrollTimerState(durationMillis, untilFinishedMillis, true));
    }

    private void onTick() {
        untilFinishedMillis = Math.max(0L, untilFinishedMillis - TICK_MILLIS);
        if (untilFinishedMillis == 0L) {
            untilFinishedMillis = durationMillis;
            scrollToNext.run();
        }
        states.onNext(new AutoScrollTimerState(durationMillis, untilFinishedMillis, true));
    }

    private void stop() {
        if (isTimerRunning()) {
            RxUtils.dispose(ticker);
            states.onNext(new AutoScrollTimerState(durationMillis, untilFinishedMillis, false));
        }
    }
}
