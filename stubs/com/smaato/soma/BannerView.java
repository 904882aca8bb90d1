// Stand-in for the old Smaato SOMA SDK's com.smaato.soma.BannerView (not served). It loads no ad,
// so it has no session.
package com.smaato.soma;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
	public BannerView(Context context) {
		super(context);
	}

	/**
	 * The session of the shown ad; null, as no ad is ever loaded.
	 */
	public String retrieveSessionId() {
		return null;
	}
}
