// Stand-in for Prebid Mobile's org.prebid.mobile.TargetingParams (not served): the GDPR values a
// bid request would carry, kept as set.
package org.prebid.mobile;

public final class TargetingParams {

    private static Boolean subjectToGdpr;
    private static String gdprConsentString;

    private TargetingParams() {
    }

    public static void setSubjectToGDPR(Boolean subject) {
        subjectToGdpr = subject;
    }

    public static Boolean isSubjectToGDPR() {
        return subjectToGdpr;
    }

    public static void setGDPRConsentString(String consent) {
        gdprConsentString = consent;
    }

    public static String getGDPRConsentString() {
        return gdprConsentString;
    }
}
