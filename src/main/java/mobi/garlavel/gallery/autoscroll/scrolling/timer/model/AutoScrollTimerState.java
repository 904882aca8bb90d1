package mobi.garlavel.gallery.autoscroll.scrolling.timer.model;

/**
 * A tick of the auto-scroll timer: its length, the time left to the next page, and whether it
 * goes on (else it has stopped).
 */
public final class AutoScrollTimerState {

    private final long timerMaxValue;
    private final long currentTimerUntilFinishedMillis;
    private final boolean continued;

    public AutoScrollTimerState(long timerMaxValue, long currentTimerUntilFinishedMillis, boolean continued) {
        this.timerMaxValue = timerMaxValue;
        this.currentTimerUntilFinishedMillis = currentTimerUntilFinishedMillis;
        this.continued = continued;
    }

    public long getTimerMaxValue() {
        return timerMaxValue;
    }

    public long getCurrentTimerUntilFinishedMillis() {
        return currentTimerUntilFinishedMillis;
    }

    public boolean isContinued() {
        return continued;
    }
}
