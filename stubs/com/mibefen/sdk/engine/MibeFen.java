// Stand-in for the ad-quality SDK com.mibefen (renamed, not served; ad services are not rebuilt):
// no ad is watched, initialisation fails with SDK_NOT_AVAILABLE.
package com.mibefen.sdk.engine;

import android.content.Context;

import com.mibefen.sdk.configuration.AHSdkConfiguration;
import com.mibefen.sdk.engine.listeners.OnMibeFenInitializationCompleteListener;

public final class MibeFen {

    private MibeFen() {
    }

    public static void initialize(Context context, AHSdkConfiguration configuration,
            OnMibeFenInitializationCompleteListener listener) {
        listener.onFailure(InitializationFailureReason.SDK_NOT_AVAILABLE);
    }
}
