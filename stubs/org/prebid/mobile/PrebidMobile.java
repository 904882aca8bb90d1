// Stand-in for Prebid Mobile's org.prebid.mobile.PrebidMobile (not served; ad networks are not
// rebuilt): keeps the settings the app makes; no bid request is ever sent.
package org.prebid.mobile;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Keeps each setting in a static field and does nothing else with it, unlike Prebid Mobile, which
 * uses them when requesting bids.
 */
public final class PrebidMobile {

    private static String accountId = "";
    private static Host host = Host.APPNEXUS;
    private static Context applicationContext;
    private static ScheduledExecutorService executorService;
    private static boolean shareGeoLocation;

    private PrebidMobile() {
    }

    public static void setPrebidServerAccountId(String id) {
        accountId = id;
    }

    public static String getPrebidServerAccountId() {
        return accountId;
    }

    public static void setPrebidServerHost(Host serverHost) {
        host = serverHost;
    }

    public static Host getPrebidServerHost() {
        return host;
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setScheduledExecutorService(ScheduledExecutorService service) {
        executorService = service;
    }

    public static void setShareGeoLocation(boolean share) {
        shareGeoLocation = share;
    }

    public static boolean isShareGeoLocation() {
        return shareGeoLocation;
    }
}
