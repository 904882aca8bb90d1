// Stand-in for the old Miterix (Inneractive) native ad SDK (renamed com.miterix.api.ads.sdk, not served;
// ad services are not rebuilt). Why a request failed.
package com.miterix.api.ads.sdk;

public enum MiterixErrorCode {
    NO_FILL,
    SERVER_INTERNAL_ERROR,
    SERVER_INVALID_RESPONSE,
    SDK_INTERNAL_ERROR,
    CONNECTION_ERROR,
    CONNECTION_TIMEOUT,
    UNKNOWN_APP_ID,
    INVALID_INPUT
}
