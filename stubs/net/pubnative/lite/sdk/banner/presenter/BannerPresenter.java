// Stand-in for the PubNative HyBid SDK's banner presenter (not served): shows a cached ad's banner
// and reports to its listener.
package net.pubnative.lite.sdk.banner.presenter;

import android.view.View;

import net.pubnative.lite.sdk.models.Ad;

public interface BannerPresenter {

    interface Listener {
        void onBannerLoaded(BannerPresenter bannerPresenter, View banner);

        void onBannerClicked(BannerPresenter bannerPresenter);

        void onBannerError(BannerPresenter bannerPresenter);
    }

    void setListener(Listener listener);

    Ad getAd();

    void load();

    void destroy();

    void startTracking();

    void stopTracking();
}
