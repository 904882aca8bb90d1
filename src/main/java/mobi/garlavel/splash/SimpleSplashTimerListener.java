package mobi.garlavel.splash;

/**
 * A splash timer: {@link #doOnComplete()} runs once the splash has been shown for
 * {@link #getTimeMillis()} (time while the splash is stopped does not count).
 */
public abstract class SimpleSplashTimerListener {

    private final long timeMillis;

    public SimpleSplashTimerListener(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public abstract void doOnComplete();
}
