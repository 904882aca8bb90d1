// Stand-in for Vungle's com.vungle.warren.Vungle (not served; ad networks are not rebuilt).
// init reaches no ad server: the callback gets onError and the SDK stays uninitialised. Consent
// statuses are kept as set.
package com.vungle.warren;

import android.content.Context;

import com.vungle.warren.error.VungleException;

public final class Vungle {

    public enum Consent { OPTED_IN, OPTED_OUT }

    private static Consent consentStatus;
    private static Consent ccpaStatus;

    private Vungle() {
    }

    public static boolean isInitialized() {
        return false;
    }

    public static void init(String appId, Context context, InitCallback callback) {
        if (callback != null) {
            callback.onError(new VungleException(VungleException.NO_SERVE));
        }
    }

    public static void updateConsentStatus(Consent status, String consentMessageVersion) {
        consentStatus = status;
    }

    public static Consent getConsentStatus() {
        return consentStatus;
    }

    public static void updateCCPAStatus(Consent status) {
        ccpaStatus = status;
    }

    public static Consent getCCPAStatus() {
        return ccpaStatus;
    }
}
