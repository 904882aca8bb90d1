// Stand-in for the old Miterix (Inneractive) ad SDK's com.miterix.api.ads.sdk.MiterixAdView (renamed,
// not served; ad services are not rebuilt): an ad view of a publisher id and an ad type. It loads
// nothing: loadAd() answers its listener with onFailedToReceiveAd on the main thread.
package com.miterix.api.ads.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class MiterixAdView extends FrameLayout {

    public enum AdType {
        Banner, Rectangle
    }

    public interface Listener {
        void onAdReceived(MiterixAdView adView);

        void onFailedToReceiveAd(MiterixAdView adView);
    }

    private final String pubId;
    private final AdType adType;
    private Listener listener;

    public MiterixAdView(Context context, String pubId, AdType adType) {
        super(context);
        this.pubId = pubId;
        this.adType = adType;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onFailedToReceiveAd(this);
            }
        });
    }
}
