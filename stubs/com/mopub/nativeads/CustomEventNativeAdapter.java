// The maker's MoPub fork: MoPub 5.13.1's CustomEventNativeAdapter (from the served sources jar; its licence
// header below is kept) with the fork's loading timeout: a custom event that names one
// (CustomEventNative.getLoadingTimeout) is given that long instead of the ad response's timeout.
// Compiled before the served SDK, so this copy wins.
// Copyright 2018-2020 Twitter, Inc.
// Licensed under the MoPub SDK License Agreement
// http://www.mopub.com/legal/sdk-license-agreement/

package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.common.Constants;
import com.mopub.common.DataKeys;
import com.mopub.common.Preconditions;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.nativeads.factories.CustomEventNativeFactory;
import com.mopub.network.AdResponse;

import java.util.Map;

import static com.mopub.common.logging.MoPubLog.SdkLogEvent.CUSTOM;
import static com.mopub.mobileads.MoPubErrorCode.NETWORK_TIMEOUT;

final class CustomEventNativeAdapter {

    @NonNull
    private final Handler mHandler;
    @NonNull
    private final Runnable mTimeout;
    @Nullable
    private CustomEventNative customEventNative;
    @NonNull
    private CustomEventNative.CustomEventNativeListener mExternalListener;

    private volatile boolean mCompleted;

    CustomEventNativeAdapter(@NonNull final CustomEventNative.CustomEventNativeListener customEventNativeListener) {
        Preconditions.checkNotNull(customEventNativeListener);

        mExternalListener = customEventNativeListener;

        mCompleted = false;
        mHandler = new Handler();
        mTimeout = new Runnable() {
            @Override
            public void run() {
                if (mCompleted) {
                    return;
                }
                MoPubLog.log(CUSTOM, "CustomEventNativeAdapter() failed with code " +
                        NETWORK_TIMEOUT.getIntCode() + " and message " + NETWORK_TIMEOUT);
                stopLoading();
                mExternalListener.onNativeAdFailed(NativeErrorCode.NETWORK_TIMEOUT);
            }
        };
    }

    public void loadNativeAd(@NonNull final Context context,
                             @NonNull final Map<String, Object> localExtras,
                             @NonNull final AdResponse adResponse) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(localExtras);
        Preconditions.checkNotNull(adResponse);

        String customEventNativeClassName = adResponse.getCustomEventClassName();

        MoPubLog.log(CUSTOM, adResponse.getDspCreativeId());
        try {
            customEventNative = CustomEventNativeFactory.create(customEventNativeClassName);
        } catch (Exception e) {
            MoPubLog.log(CUSTOM, "loadNativeAd() failed with code " +
                    MoPubErrorCode.ADAPTER_NOT_FOUND.getIntCode() + " and message " +
                    MoPubErrorCode.ADAPTER_NOT_FOUND);
            mExternalListener.onNativeAdFailed(NativeErrorCode.NATIVE_ADAPTER_NOT_FOUND);
            return;
        }
        if (adResponse.hasJson()) {
            localExtras.put(DataKeys.JSON_BODY_KEY, adResponse.getJsonBody());
        }

        localExtras.put(DataKeys.CLICK_TRACKING_URL_KEY, adResponse.getClickTrackingUrl());

        // Custom event classes can be developed by any third party and may not be tested.
        // We catch all exceptions here to prevent crashes from untested code.
        try {
            // Read first: a load that ends at once (invalidate) clears customEventNative.
            final long loadingTimeout = customEventNative.getLoadingTimeout();
            customEventNative.loadNativeAd(
                    context,
                    createListener(),
                    localExtras,
                    adResponse.getServerExtras());

            // A custom event whose getLoadingTimeout is above zero gets that many milliseconds;
            // MoPub's own adapter has no such hook and always takes the ad response's timeout,
            // with the thirty-second default only when the response names none. For example, 10000
            // gives ten seconds, while 0 or -1 falls back to the ad response's value.
            long timeoutMS = loadingTimeout > 0
                    ? loadingTimeout
                    : adResponse.getAdTimeoutMillis(Constants.THIRTY_SECONDS_MILLIS);
            mHandler.postDelayed(mTimeout, timeoutMS);
        } catch (Exception e) {
            MoPubLog.log(CUSTOM, "loadNativeAd() failed with code " +
                    MoPubErrorCode.ADAPTER_NOT_FOUND.getIntCode() + " and message " +
                    MoPubErrorCode.ADAPTER_NOT_FOUND);
            mExternalListener.onNativeAdFailed(NativeErrorCode.NATIVE_ADAPTER_NOT_FOUND);
        }
    }

    @NonNull
    private CustomEventNative.CustomEventNativeListener createListener() {
        return new CustomEventNative.CustomEventNativeListener() {
            @Override
            public void onNativeAdLoaded(BaseNativeAd nativeAd) {
                if (mCompleted) {
                    return;
                }
                MoPubLog.log(CUSTOM, "onNativeAdLoaded");
                invalidate();
                mExternalListener.onNativeAdLoaded(nativeAd);
            }

            @Override
            public void onNativeAdFailed(NativeErrorCode errorCode) {
                if (mCompleted) {
                    return;
                }
                MoPubLog.log(CUSTOM, "onNativeAdFailed with code " +
                        errorCode.getIntCode() + " and message " + errorCode);
                invalidate();
                mExternalListener.onNativeAdFailed(errorCode);
            }
        };
    }

    void stopLoading() {
        try {
            if (customEventNative != null)
                customEventNative.onInvalidate();
        } catch (Exception e) {
            MoPubLog.log(CUSTOM,  e.toString());
        }
        invalidate();
    }

    private synchronized void invalidate() {
        if (!mCompleted) {
            mCompleted = true;
            mHandler.removeCallbacks(mTimeout);
            customEventNative = null;
        }
    }
}
