// Stand-in for the renamed Verizon Ads SDK's com.pelvatix.ads.nativeplacement.VASTextView (the SDK
// is not served): a text component of a native ad.
package com.pelvatix.ads.nativeplacement;

import android.content.Context;
import android.widget.TextView;

public class VASTextView extends TextView implements NativeComponent {
    public VASTextView(Context context) {
        super(context);
    }

    @Override
    public void release() {
        setText(null);
    }
}
