// Stand-in for LiftoffAds' banner view (not served; ad networks are not rebuilt): a load is
// answered with no fill through the banner's listener.
package io.liftoff.liftoffads.banners;

import android.app.Activity;
import android.widget.FrameLayout;

import io.liftoff.liftoffads.common.AdSize;

public class LOBanner extends FrameLayout {

    public interface LOBannerListener {
        void onBannerLoaded(LOBanner banner);

        void onBannerFailed(LOBanner banner, String error);

        void onBannerDisplayFailed(LOBanner banner, String error);

        void onBannerClicked(LOBanner banner);

        default void onBannerImpression(LOBanner banner) {
        }
    }

    private final String adUnitId;
    private final AdSize size;
    private LOBannerListener listener;

    public LOBanner(Activity activity, String adUnitId, AdSize size, LOBannerListener listener) {
        super(activity);
        this.adUnitId = adUnitId;
        this.size = size;
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            listener.onBannerFailed(this, "no fill for ad unit " + adUnitId);
        }
    }

    public void destroy() {
        listener = null;
    }
}
