// Stand-in for Prebid Mobile's org.prebid.mobile.TargetingParams (not served): the GDPR and user
// values (gender, year of birth, buyer id) a bid request would carry, kept as set.
package org.prebid.mobile;

public final class TargetingParams {

    private static Boolean subjectToGdpr;
    private static String gdprConsentString;

    private static GENDER gender = GENDER.UNKNOWN;
    private static int yearOfBirth;
    private static String buyerId;

    public enum GENDER {
        MALE,
        FEMALE,
        UNKNOWN
    }

    private TargetingParams() {
    }

    public static void setGender(GENDER value) {
        gender = value;
    }

    public static GENDER getGender() {
        return gender;
    }

    public static void setYearOfBirth(int year) {
        yearOfBirth = year;
    }

    public static int getYearOfBirth() {
        return yearOfBirth;
    }

    public static void setBuyerId(String id) {
        buyerId = id;
    }

    public static String getBuyerId() {
        return buyerId;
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
