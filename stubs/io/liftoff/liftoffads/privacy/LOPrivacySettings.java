// Stand-in for LiftoffAds' io.liftoff.liftoffads.privacy.LOPrivacySettings (not served): the GDPR
// values as the app sets them.
package io.liftoff.liftoffads.privacy;

public final class LOPrivacySettings {

    private static boolean gdprApplicable;
    private static boolean hasUserConsent;

    private LOPrivacySettings() {
    }

    public static void setGdprApplicable(boolean applicable) {
        gdprApplicable = applicable;
    }

    public static boolean isGdprApplicable() {
        return gdprApplicable;
    }

    public static void setHasUserConsent(boolean consent) {
        hasUserConsent = consent;
    }

    public static boolean getHasUserConsent() {
        return hasUserConsent;
    }
}
