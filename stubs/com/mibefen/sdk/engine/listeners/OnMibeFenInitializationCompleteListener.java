// Stand-in for the init callback of the ad-quality SDK com.mibefen (renamed, not served).
package com.mibefen.sdk.engine.listeners;

import com.mibefen.sdk.engine.InitializationFailureReason;

public interface OnMibeFenInitializationCompleteListener {
    void onSuccess();

    void onFailure(InitializationFailureReason reason);
}
