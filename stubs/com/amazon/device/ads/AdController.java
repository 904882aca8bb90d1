// Stand-in for Amazon Publisher Services' com.amazon.device.ads.AdController (the APS SDK is not
// served; ad networks are not rebuilt): the controller of one slot's ad, holding its size.
package com.amazon.device.ads;

import android.content.Context;

public class AdController {

    private final Context context;
    private final AdSize adSize;

    public AdController(Context context, AdSize adSize) {
        this.context = context;
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }
}
