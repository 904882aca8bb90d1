package com.common.interfaces

/**
 * Why a native ad load failed: the error code and, when the network gave one, its message.
 */
data class NativeErrorInfo @JvmOverloads constructor(
    val errorCode: NativeErrorCode,
    val message: String? = null
)
