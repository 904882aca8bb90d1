// The maker's MoPub fork: MoPub 5.13.1's NativeErrorCode (from the served sources jar; its licence header below is
// kept) with the members the app calls (NETWORK_EXPIRED, NATIVE_BACKOFF_ERROR). Compiled before the served SDK, so this copy wins.
// Copyright 2018-2020 Twitter, Inc.
// Licensed under the MoPub SDK License Agreement
// http://www.mopub.com/legal/sdk-license-agreement/

package com.mopub.nativeads;

import androidx.annotation.NonNull;

import com.mopub.mobileads.MoPubError;

public enum NativeErrorCode implements MoPubError {
    AD_SUCCESS("ad successfully loaded."),
    EMPTY_AD_RESPONSE("Server returned empty response."),
    INVALID_RESPONSE("Unable to parse response from server."),
    IMAGE_DOWNLOAD_FAILURE("Unable to download images associated with ad."),
    INVALID_REQUEST_URL("Invalid request url."),
    UNEXPECTED_RESPONSE_CODE("Received unexpected response code from server."),
    SERVER_ERROR_RESPONSE_CODE("Server returned erroneous response code."),
    CONNECTION_ERROR("Network is unavailable."),
    UNSPECIFIED("Unspecified error occurred."),

    NETWORK_INVALID_REQUEST("Third-party network received invalid request."),
    NETWORK_TIMEOUT("Third-party network failed to respond in a timely manner."),
    NETWORK_NO_FILL("Third-party network failed to provide an ad."),
    NETWORK_EXPIRED("Third-party network ad expired before it was shown."),
    NETWORK_INVALID_STATE("Third-party network failed due to invalid internal state."),

    NATIVE_RENDERER_CONFIGURATION_ERROR("A required renderer was not registered for the CustomEventNative."),
    NATIVE_ADAPTER_CONFIGURATION_ERROR("CustomEventNative was configured incorrectly."),
    NATIVE_ADAPTER_NOT_FOUND("Unable to find CustomEventNative."),
    NATIVE_BACKOFF_ERROR("Ad request was not made because of a back-off after earlier failures.");

    private final String message;

    NativeErrorCode(String message) {
        this.message = message;
    }

    @NonNull
    @Override
    public final String toString() {
        return message;
    }

    @Override
    public int getIntCode() {
        switch (this) {
            case NETWORK_TIMEOUT:
                return ER_TIMEOUT;
            case NATIVE_ADAPTER_NOT_FOUND:
                return ER_ADAPTER_NOT_FOUND;
            case AD_SUCCESS:
                return ER_SUCCESS;
        }
        return ER_UNSPECIFIED;
    }

}
