/*
 * Banner custom event that checks the context and the app_id server extra, then builds a Mobclix
 * XL banner view, attaches a listener built around this instance and requests an ad. Configuration
 * problems go straight to the stored listener as ADAPTER_CONFIGURATION_ERROR; onInvalidate
 * detaches and tears down the same view.
 */
package com.mopub.mobileads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.mobclix.android.sdk.MobclixAdView;
import com.mobclix.android.sdk.MobclixMMABannerXLAdView;
import com.mopub.common.util.Views;

import java.util.Map;

import co.milavia.bricks.AdLog;
import mobi.garlavel.ads.AdConstants;

public class AxonixBanner extends CustomEventBanner {
	static final String LOG_TAG = AdConstants.LOG_TAG;
	CustomEventBannerListener listener;
	MobclixAdView adView;

	@Override
	protected void loadBanner(final Context context, CustomEventBannerListener listener, Map<String, Object> localExtras, Map<String, String> serverExtras) {
		this.listener = listener;

        // The banner view is built from an Activity, so any other context fails here, before a
        // view exists.
        if (!(context instanceof Activity)) {
            AdLog.error(LOG_TAG, "Invalid context");
            this.listener.onBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            return;
        }

		final Activity activity = (Activity) context;
		String appId = serverExtras.get("app_id");
		if (appId == null) {
            AdLog.error(LOG_TAG, "Axonix appId == null");
           this.listener.onBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
			return;
		}
        AdLog.info(LOG_TAG, "Axonix appId: " + appId);

		adView = new MobclixMMABannerXLAdView(activity);
		adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));

		adView.a(new AxonixAdListener(this));
		adView.getAd();
    }

	@Override
	protected void onInvalidate() {
		// adView stays null when loadBanner returned early, so invalidating after a failed setup
		// does nothing.
		if (adView != null) {
			adView.e();
			Views.removeFromParent(adView);
			adView.i();
		}
	}
}
