// Stand-in for Smaato NextGen's com.smaato.sdk.banner.widget.BannerView (the Smaato SDK is not
// served). It loads no ad, so it shows no creative.
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
	public BannerView(Context context) {
		super(context);
	}

	/**
	 * The creative on show; null, as no ad is ever loaded.
	 */
	public String getCreativeId() {
		return null;
	}
}
