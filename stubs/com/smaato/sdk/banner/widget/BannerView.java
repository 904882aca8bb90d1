// Stand-in for Smaato NextGen's com.smaato.sdk.banner.widget.BannerView (the Smaato SDK is not
// served). It loads no ad, so it shows no creative: every load is answered with no fill.
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.core.repository.AdRequestParams;

public class BannerView extends FrameLayout {

	public interface EventListener {
		void onAdLoaded(BannerView bannerView);

		void onAdFailedToLoad(BannerView bannerView, BannerError bannerError);

		void onAdImpression(BannerView bannerView);

		void onAdClicked(BannerView bannerView);

		void onAdTTLExpired(BannerView bannerView);
	}

	private EventListener eventListener;

	public BannerView(Context context) {
		super(context);
	}

	/**
	 * The creative on show; null, as no ad is ever loaded.
	 */
	public String getCreativeId() {
		return null;
	}

	public void setEventListener(EventListener eventListener) {
		this.eventListener = eventListener;
	}

	public void setAutoReloadInterval(AutoReloadInterval autoReloadInterval) {
	}

	/**
	 * No ad server is reached: the listener set at answer time hears NO_AD_AVAILABLE on the main thread.
	 */
	public void loadAd(String adSpaceId, BannerAdSize bannerAdSize, AdRequestParams adRequestParams) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (eventListener != null) {
				eventListener.onAdFailedToLoad(this, BannerError.NO_AD_AVAILABLE);
			}
		});
	}

	public void destroy() {
		eventListener = null;
	}
}
