// Stand-in for the renamed Verizon Ads SDK's com.pelvatix.ads.nativeplacement.NativeAd (the SDK is
// not served; ad services are not rebuilt): a loaded native ad, its viewability rule (the percent
// and the components that must be seen) and its listener for viewability and impressions.
package com.pelvatix.ads.nativeplacement;

import android.os.Looper;

import com.pelvatix.ads.Ad;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class NativeAd {

    public interface NativeAdListener {
        void onViewable(NativeAd nativeAd, boolean viewable);

        void onRequiredComponentsViewed(NativeAd nativeAd);
    }

    final Ad ad;
    private final int viewabilityPercentage;
    private final Set<String> requiredComponentIds;
    private NativeAdListener listener;

    public NativeAd(Ad ad, int viewabilityPercentage, Set<String> requiredComponentIds) {
        this.ad = ad;
        this.viewabilityPercentage = viewabilityPercentage;
        this.requiredComponentIds = new LinkedHashSet<>(requiredComponentIds);
    }

    public static boolean isUIThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    int getViewabilityPercentage() {
        return viewabilityPercentage;
    }

    Set<String> getRequiredComponentIds() {
        return Collections.unmodifiableSet(requiredComponentIds);
    }

    void onRequiredComponentsViewed() {
        if (listener != null) {
            listener.onRequiredComponentsViewed(this);
        }
    }

    void onViewable(boolean viewable) {
        if (listener != null) {
            listener.onViewable(this, viewable);
        }
    }
}
