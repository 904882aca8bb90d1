// Stand-in for the renamed Verizon Ads SDK's com.pelvatix.ads.VASAds (the SDK is not served; ad
// services are not rebuilt): keeps the privacy and sharing settings and the site id it is given,
// loads no ad.
package com.pelvatix.ads;

import android.app.Application;

public final class VASAds {

    private static boolean shareAdvertiserIdEnabled = true;
    private static boolean shareApplicationIdEnabled = true;
    private static boolean locationEnabled = true;
    private static DataPrivacy dataPrivacy;
    private static String siteId;

    private VASAds() {
    }

    public static boolean initialize(Application application, String siteId) {
        VASAds.siteId = siteId;
        return true;
    }

    public static boolean isInitialized() {
        return siteId != null;
    }

    public static String getSiteId() {
        return siteId;
    }

    public static void setShareAdvertiserIdEnabled(boolean enabled) {
        shareAdvertiserIdEnabled = enabled;
    }

    public static void setShareApplicationIdEnabled(boolean enabled) {
        shareApplicationIdEnabled = enabled;
    }

    public static void setLocationEnabled(boolean enabled) {
        locationEnabled = enabled;
    }

    public static boolean isLocationEnabled() {
        return locationEnabled;
    }

    public static void setDataPrivacy(DataPrivacy privacy) {
        dataPrivacy = privacy;
    }

    public static DataPrivacy getDataPrivacy() {
        return dataPrivacy;
    }
}
