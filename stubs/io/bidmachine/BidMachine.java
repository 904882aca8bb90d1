// Stand-in for BidMachine's io.bidmachine.BidMachine (the BidMachine SDK is not served): keeps the
// global targeting, test mode and consent the app sets, and the seller id it is started with.
package io.bidmachine;

import android.content.Context;

public final class BidMachine {
    private static TargetingParams targetingParams;
    private static boolean testMode;
    private static Boolean subjectToGDPR;
    private static boolean hasConsent;
    private static String consentString;
    private static String sellerId;

    private BidMachine() {
    }

    public static void setTargetingParams(TargetingParams params) {
        targetingParams = params;
    }

    public static TargetingParams getTargetingParams() {
        return targetingParams;
    }

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    public static boolean isTestMode() {
        return testMode;
    }

    public static void setSubjectToGDPR(Boolean subject) {
        subjectToGDPR = subject;
    }

    public static Boolean getSubjectToGDPR() {
        return subjectToGDPR;
    }

    public static void setConsentConfig(boolean consent, String consentValue) {
        hasConsent = consent;
        consentString = consentValue;
    }

    public static boolean hasConsent() {
        return hasConsent;
    }

    public static String getConsentString() {
        return consentString;
    }

    public static void initialize(Context context, String seller) {
        sellerId = seller;
    }

    public static boolean isInitialized() {
        return sellerId != null;
    }

    /** The seller id the SDK was started with, null before initialize. */
    public static String getSellerId() {
        return sellerId;
    }
}
