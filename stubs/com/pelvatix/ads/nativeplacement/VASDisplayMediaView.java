// Stand-in for the renamed Verizon Ads SDK's com.pelvatix.ads.nativeplacement.VASDisplayMediaView
// (the SDK is not served): an image or video component of a native ad.
package com.pelvatix.ads.nativeplacement;

import android.content.Context;
import android.widget.FrameLayout;

public class VASDisplayMediaView extends FrameLayout implements NativeComponent {
    public VASDisplayMediaView(Context context) {
        super(context);
    }

    @Override
    public void release() {
        removeAllViews();
    }
}
