package com.mopub.nativeads.garlavel

import com.mopub.nativeads.NativeErrorCode

/**
 * Why a native ad load failed: the MoPub error code and, when the network gave one, its message.
 */
data class NativeErrorInfo @JvmOverloads constructor(
    val errorCode: NativeErrorCode,
    val message: String? = null
)
