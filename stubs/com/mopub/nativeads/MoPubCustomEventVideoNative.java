// Stand-in for the maker's MoPub fork's MoPubCustomEventVideoNative, MoPub's native video custom
// event (MoPub's native video module, a VAST video engine and player, is not in the served 5.13.1
// modules; a video renderer is not rebuilt). It keeps the fork's load steps under the names its
// subclasses override: the load checks the ad (checkAndLoadNativeAd), then loads the native JSON of
// the local extras (loadNativeAd2). No video can be played here: an ad without its JSON is an
// invalid response, one with it is answered with no fill.
package com.mopub.nativeads;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import java.util.Map;

public abstract class MoPubCustomEventVideoNative extends CustomEventNative {

    static final String NATIVE_JSON_KEY = "com_mopub_native_json";

    @Override
    protected void onLoadNativeAd(@NonNull final Context context,
            @NonNull final CustomEventNativeListener customEventNativeListener,
            @NonNull final Map<String, Object> localExtras,
            @NonNull final Map<String, String> serverExtras) {
        super.onLoadNativeAd(context, customEventNativeListener, localExtras, serverExtras);
        checkAndLoadNativeAd(context, customEventNativeListener, localExtras, serverExtras);
    }

    protected void checkAndLoadNativeAd(@NonNull final Context context,
            @NonNull final CustomEventNativeListener customEventNativeListener,
            @NonNull final Map<String, Object> localExtras,
            @NonNull final Map<String, String> serverExtras) {
        loadNativeAd2(context, customEventNativeListener, localExtras, serverExtras);
    }

    protected void loadNativeAd2(@NonNull final Context context,
            @NonNull final CustomEventNativeListener customEventNativeListener,
            @NonNull final Map<String, Object> localExtras,
            @NonNull final Map<String, String> serverExtras) {
        if (isInvalidated()) {
            return;
        }
        if (!(localExtras.get(NATIVE_JSON_KEY) instanceof JSONObject)) {
            notifyLoadFailed(NativeErrorCode.INVALID_RESPONSE);
            return;
        }
        notifyLoadFailed(NativeErrorCode.NETWORK_NO_FILL);
    }
}
