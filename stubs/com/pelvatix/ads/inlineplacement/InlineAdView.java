// Stand-in for the renamed Verizon Ads SDK's inline ad view (the SDK is not served). No ad is ever
// loaded into it, so it has no creative.
package com.pelvatix.ads.inlineplacement;

import android.content.Context;
import android.widget.FrameLayout;

import com.pelvatix.ads.CreativeInfo;
import com.pelvatix.ads.ErrorInfo;

import java.util.Map;

public class InlineAdView extends FrameLayout {

	public interface InlineAdListener {
		void onError(InlineAdView inlineAdView, ErrorInfo errorInfo);

		void onResized(InlineAdView inlineAdView);

		void onExpanded(InlineAdView inlineAdView);

		void onCollapsed(InlineAdView inlineAdView);

		void onClicked(InlineAdView inlineAdView);

		void onAdLeftApplication(InlineAdView inlineAdView);

		void onAdRefreshed(InlineAdView inlineAdView);

		void onEvent(InlineAdView inlineAdView, String source, String eventId, Map<String, Object> arguments);
	}

	private int refreshInterval;

	public InlineAdView(Context context) {
		super(context);
	}

	public CreativeInfo getCreativeInfo() {
		return null;
	}

	public int getRefreshInterval() {
		return refreshInterval;
	}

	public void setRefreshInterval(int refreshInterval) {
		this.refreshInterval = refreshInterval;
	}

	public void destroy() {
	}
}
