/*
 * Declares the callbacks through which native ad lifecycle events reach an implementer: the
 * overall request; each network's request, failure and timeout; successful attempts and loads;
 * impressions, clicks and revenue; and expiry, loss and clearing.
 */
package com.common.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.models.NativeRevenueData;

public interface NativeAdEventsListener {
    void onNativeAdRequested(String str);

    void onNativeAdAttemptSuccess(@NonNull ICustomEventNative iCustomEventNative, @NonNull NativeAdType nativeAdType, @NonNull String str);

    void onNativeAdLoaded(@NonNull ICustomEventNative iCustomEventNative, @NonNull NativeAdType nativeAdType, @NonNull String str);

    /**
     * The overall failure carries only error info, with no ad or ad type, unlike the per-network
     * failure below.
     */
    void onNativeAdFailed(@NonNull NativeErrorInfo nativeErrorInfo);

    void onNativeAdCleared();

    void onNativeAdImpressed(@NonNull ICustomEventNative iCustomEventNative, @NonNull NativeAdType nativeAdType, @NonNull String str, @Nullable AdCreativeIdBundle adCreativeIdBundle);

    /**
     * Unlike the load and impression callbacks, the ad argument here may be null, so implementers
     * must check it before use.
     */
    void onNativeAdClicked(@Nullable ICustomEventNative iCustomEventNative, @NonNull NativeAdType nativeAdType, @NonNull String str);

    /**
     * Every argument is nullable, so implementers must handle revenue reports that arrive without
     * an ad, creative ids or revenue data.
     */
    void onNativeAdRevenue(@Nullable ICustomEventNative iCustomEventNative, @Nullable String str, @Nullable AdCreativeIdBundle adCreativeIdBundle, @Nullable NativeRevenueData nativeRevenueData, @Nullable String str2);

    void onNativeAdExpired(@Nullable ICustomEventNative iCustomEventNative, @NonNull String str);

    void onNativeAdLost(@Nullable ICustomEventNative iCustomEventNative, @NonNull String str);

    void onNativeAdNetworkRequested(@NonNull ICustomEventNative iCustomEventNative, @NonNull NativeAdType nativeAdType, @NonNull String str);

    void onNativeAdNetworkFailed(@NonNull ICustomEventNative iCustomEventNative, @NonNull NativeAdType nativeAdType, @NonNull String str, @NonNull NativeErrorInfo nativeErrorInfo);

    void onNativeAdNetworkTimed(@NonNull ICustomEventNative iCustomEventNative, @NonNull NativeAdType nativeAdType, @NonNull String str);
}
