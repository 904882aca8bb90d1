// Stand-in for Amazon Publisher Services' com.amazon.device.ads.AdRegistration (the APS SDK is not
// served; ad networks are not rebuilt). It keeps the logging and test flags the app sets.
package com.amazon.device.ads;

public final class AdRegistration {

    private static boolean loggingEnabled;
    private static boolean testMode;
    private static android.content.Context appContext;

    private AdRegistration() {
    }

    public static void enableLogging(boolean enable) {
        loggingEnabled = enable;
    }

    public static void enableTesting(boolean enable) {
        testMode = enable;
    }

    /** Keeps the application context of the app that requests bids. */
    static void registerApp(android.content.Context context) {
        appContext = context.getApplicationContext();
    }

    public static boolean isTestMode() {
        return testMode;
    }
}
