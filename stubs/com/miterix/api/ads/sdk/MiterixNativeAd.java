// Stand-in for the old Miterix (Inneractive) native ad SDK (renamed com.miterix.api.ads.sdk, not served;
// ad services are not rebuilt). A native ad: no ad server answers here, so a request
// ends in NO_FILL for its listeners, on the main thread.
package com.miterix.api.ads.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class MiterixNativeAd {
    private final List<IAnativeAdListener> listeners = new ArrayList<>();
    private MiterixMediationName mediationName;

    MiterixNativeAd() {
    }

    public void addListener(IAnativeAdListener listener) {
        listeners.add(listener);
    }

    public void setMediationName(MiterixMediationName mediationName) {
        this.mediationName = mediationName;
    }

    public void requestAd(MiterixNativeAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (IAnativeAdListener listener : new ArrayList<>(listeners)) {
                listener.onAdFailed(MiterixErrorCode.NO_FILL);
            }
        });
    }

    public void destroy() {
        listeners.clear();
    }
}
