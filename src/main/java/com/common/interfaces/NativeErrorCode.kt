package com.common.interfaces

/**
 * Why a native ad of a network failed to load, as the in-house native pipeline reports it.
 */
enum class NativeErrorCode {
    NETWORK_NO_FILL,
    NETWORK_INVALID_REQUEST,
    NETWORK_INVALID_STATE,
    NETWORK_EXPIRED,
    CONNECTION_ERROR,
    CACHE_LIMIT_REACHED
}
