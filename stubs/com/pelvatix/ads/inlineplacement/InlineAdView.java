// Stand-in for the renamed Verizon Ads SDK's inline ad view (the SDK is not served). No ad is ever
// loaded into it, so it has no creative.
package com.pelvatix.ads.inlineplacement;

import android.content.Context;
import android.widget.FrameLayout;

import com.pelvatix.ads.CreativeInfo;

public class InlineAdView extends FrameLayout {
	public InlineAdView(Context context) {
		super(context);
	}

	public CreativeInfo getCreativeInfo() {
		return null;
	}
}
