/*
 * Pairs an error code with an optional detail message and joins both into one quoted cause string
 * for logs.
 */
package com.miteza.error

import android.text.TextUtils

class MiteZaErrorInfo(private val errorCode: MiteZaErrorCode, val detailMessage: String?) {

    constructor(miteZaErrorCode: MiteZaErrorCode) : this(miteZaErrorCode, null)

    fun getMiteZaErrorCode(): MiteZaErrorCode {
        return errorCode
    }

    override fun toString(): String {
        val errorMessage = StringBuilder()
        errorMessage.append("Cause: \"").append(errorCode.toString()).append("\"")

        // A null or empty detail is left out, so the result then ends right after the quoted code.
        if (!TextUtils.isEmpty(detailMessage)) {
            errorMessage.append(", error message: \"").append(detailMessage).append("\"")
        }
        return errorMessage.toString()
    }
}
