/*
 * Reports MREC ad load outcomes to the shared AnalyticsTracker singleton, using one
 * AdAnalyticEvents name per outcome. The failure methods that take a string send it in a map under
 * "KEY_ERROR". All the others pass null for both extra arguments. The class keeps no state, so any
 * instance behaves the same.
 */
package com.mopub.mobileads.mmb;

import androidx.collection.ArrayMap;

import co.milavia.bricks.extras.analytics.AnalyticsTracker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MMBAnalyticManager {
    /**
     * SOURCE retention drops the annotation at compile time; its String fields are compile-time
     * constants that callers use directly as event names.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdAnalyticEvents {
        String MillennialMRECLoadSuccess = "MillennialMRECLoadSuccess";
        String MillennialMRECLoadFail = "MillennialMRECLoadFail";
        String AmazonMRECLoadSuccess = "AmazonMRECLoadSuccess";
        String AmazonMRECLoadFail = "AmazonMRECLoadFail";
    }

    public void millennialMRECLoadFail(final String error) {
        final ArrayMap<String, String> map = new ArrayMap<>();
        map.put("KEY_ERROR", error);
        AnalyticsTracker.getInstance().trackEvent(AdAnalyticEvents.MillennialMRECLoadFail, null, map);
    }

    public void millennialMRECLoadSuccess() {
        AnalyticsTracker.getInstance().trackEvent(AdAnalyticEvents.MillennialMRECLoadSuccess, null, null);
    }

    /**
     * Overload without an error detail; AmazonStaticNativeAd.onBannerFailed uses this one, so
     * those events carry no error map.
     */
    public void amazonMRECLoadFail() {
        AnalyticsTracker.getInstance().trackEvent(AdAnalyticEvents.AmazonMRECLoadFail, null, null);
    }

    public void amazonMRECLoadFail(final String error) {
        final ArrayMap<String, String> map = new ArrayMap<>();
        map.put("KEY_ERROR", error);
        AnalyticsTracker.getInstance().trackEvent(AdAnalyticEvents.AmazonMRECLoadFail, null, map);
    }

    public void amazonMRECLoadSuccess() {
        AnalyticsTracker.getInstance().trackEvent(AdAnalyticEvents.AmazonMRECLoadSuccess, null, null);
    }
}
