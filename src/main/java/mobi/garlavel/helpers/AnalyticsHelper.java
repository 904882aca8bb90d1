package mobi.garlavel.helpers;

/**
 * Settings of the app's analytics that are the same for every event.
 */
public final class AnalyticsHelper {

    /**
     * In-house events are collected until this many wait, then sent as one batch (or earlier, when
     * the send interval has passed).
     */
    private static final int ANALYTICS_EVENTS_BATCH_SIZE = 20;

    private AnalyticsHelper() {
    }

    public static int getAnalyticsEventsBatchSize() {
        return ANALYTICS_EVENTS_BATCH_SIZE;
    }
}
