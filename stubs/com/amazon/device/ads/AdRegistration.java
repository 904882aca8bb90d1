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

    private static String appKey;

    /** Registers the app under its APS app key; the bid requests that follow are for that app. */
    public static AdRegistration getInstance(String appKey, android.content.Context context) {
        if (appKey == null || appKey.isEmpty()) {
            throw new IllegalArgumentException("App key must not be empty");
        }
        AdRegistration.appKey = appKey;
        registerApp(context);
        return new AdRegistration();
    }

    public static boolean isTestMode() {
        return testMode;
    }
}
