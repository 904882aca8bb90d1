package co.milavia.bricks.ads.util;

/**
 * The ad code's switches of the older custom events: whether ads are on for the current load and
 * whether the networks are asked for test ads.
 */
public final class AdsConfig {

    private static volatile boolean enabled = true;
    private static volatile boolean testMode;

    private AdsConfig() {
    }

    public static void setEnabled(boolean enabled) {
        AdsConfig.enabled = enabled;
    }

    public static void setTestMode(boolean testMode) {
        AdsConfig.testMode = testMode;
    }
}
