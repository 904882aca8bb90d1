// The maker's MoPub fork: its ServerPositioningSource under the shrunk name the app's code uses
// (l0), with the destroy() it calls: after it, no positions are handed on.
package com.mopub.nativeads;

import android.content.Context;

import androidx.annotation.NonNull;

public class l0 extends ServerPositioningSource {

    private boolean destroyed;

    public l0(@NonNull final Context context) {
        super(context);
    }

    @Override
    public void loadPositions(@NonNull final String adUnitId, @NonNull final PositioningListener listener) {
        destroyed = false;
        super.loadPositions(adUnitId, new PositioningListener() {
            @Override
            public void onLoad(@NonNull final MoPubNativeAdPositioning.MoPubClientPositioning positioning) {
                if (!destroyed) {
                    listener.onLoad(positioning);
                }
            }

            @Override
            public void onFailed() {
                if (!destroyed) {
                    listener.onFailed();
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
