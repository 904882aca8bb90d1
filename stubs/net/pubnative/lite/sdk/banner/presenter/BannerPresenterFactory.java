// Stand-in for the PubNative HyBid SDK's banner presenter factory (not served; ad services are not
// rebuilt): the presenter it makes renders no creative, so its load answers onBannerError on the
// main thread.
package net.pubnative.lite.sdk.banner.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import net.pubnative.lite.sdk.models.Ad;

public class BannerPresenterFactory {

    public BannerPresenterFactory(Context context) {
    }

    public BannerPresenter createBannerPresenter(Ad ad, BannerPresenter.Listener listener) {
        if (ad == null) {
            return null;
        }
        return new NoCreativePresenter(ad, listener);
    }

    private static final class NoCreativePresenter implements BannerPresenter {
        private final Ad ad;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private Listener listener;

        NoCreativePresenter(Ad ad, Listener listener) {
            this.ad = ad;
            this.listener = listener;
        }

        @Override
        public void setListener(Listener listener) {
            this.listener = listener;
        }

        @Override
        public Ad getAd() {
            return ad;
        }

        @Override
        public void load() {
            handler.post(() -> {
                if (listener != null) {
                    listener.onBannerError(this);
                }
            });
        }

        @Override
        public void destroy() {
            handler.removeCallbacksAndMessages(null);
            listener = null;
        }

        @Override
        public void startTracking() {
        }

        @Override
        public void stopTracking() {
        }
    }
}
