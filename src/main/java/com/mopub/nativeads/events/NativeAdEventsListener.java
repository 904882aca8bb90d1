package com.mopub.nativeads.events;

import androidx.annotation.NonNull;

import com.mopub.nativeads.CustomEventNative;
import com.mopub.nativeads.garlavel.NativeErrorInfo;

/**
 * Events of the native ads of one source type, as NativeAdEventsObserver hands them on.
 */
public interface NativeAdEventsListener {

    void onNativeAdLoaded(@NonNull CustomEventNative customEventNative, @NonNull NativeAdType customEventNativeAdType, @NonNull String adUnitId);

    void onNativeAdFailed(@NonNull NativeErrorInfo errorInfo);

    void onNativeAdCleared();

    void onNativeAdNetworkFailed(@NonNull CustomEventNative customEventNative, @NonNull NativeAdType customEventNativeAdType, @NonNull String adUnitId, @NonNull NativeErrorInfo errorInfo);

    void onNativeAdNetworkTimed(@NonNull CustomEventNative customEventNative, @NonNull NativeAdType customEventNativeAdType, @NonNull String adUnitId);

    /** The custom event has sent its network's request (tier name null when it has none). */
    default void onNativeAdNetworkRequested(@NonNull CustomEventNative customEventNative, @NonNull NativeAdType customEventNativeAdType, String tierName) {
    }

    /** A click on the custom event's ad, with the network's tier name (null when it has none). */
    default void onNativeAdClicked(@NonNull CustomEventNative customEventNative, @NonNull NativeAdType customEventNativeAdType, String tierName) {
    }
}
