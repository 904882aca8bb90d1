package com.mopub.garlavel

import android.text.TextUtils
import com.mopub.mobileads.MoPubErrorCode

/**
 * A MoPub error with an optional detail; renders as Cause: "<code>", error message: "<detail>"
 * (the detail part is dropped when it is null or empty).
 */
class MoPubErrorInfo(private val errorCode: MoPubErrorCode, val detailMessage: String?) {

    constructor(moPubErrorCode: MoPubErrorCode) : this(moPubErrorCode, null)

    fun getMoPubErrorCode(): MoPubErrorCode {
        return errorCode
    }

    override fun toString(): String {
        val errorMessage = StringBuilder()
        errorMessage.append("Cause: \"").append(errorCode.toString()).append("\"")
        if (!TextUtils.isEmpty(detailMessage)) {
            errorMessage.append(", error message: \"").append(detailMessage).append("\"")
        }
        return errorMessage.toString()
    }
}
