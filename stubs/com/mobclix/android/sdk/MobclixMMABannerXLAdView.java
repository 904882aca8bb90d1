// Stand-in for the Mobclix ad SDK's XL banner view (com.mobclix.android.sdk, not served): a
// MobclixAdView made from an Activity.
package com.mobclix.android.sdk;

import android.app.Activity;

public class MobclixMMABannerXLAdView extends MobclixAdView {
    public MobclixMMABannerXLAdView(Activity activity) {
        super(activity);
    }
}
