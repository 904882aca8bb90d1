package co.milavia.bricks.extras.common;

import co.milavia.bricks.extras.analytics.AnalyticsTracker;

/**
 * The bricks' shared extras that ad adapters report through (the event tracker).
 */
public final class ExtrasProvider {

    private static final ExtrasProvider INSTANCE = new ExtrasProvider();

    private ExtrasProvider() {
    }

    public static ExtrasProvider get() {
        return INSTANCE;
    }

    public AnalyticsTracker getAnalyticsTracker() {
        return AnalyticsTracker.getInstance();
    }
}
