/*
 * Sealed base for Verizon banner errors; the message also serves as the AdError domain.
 */
package com.google.mobileads

import com.google.android.gms.ads.AdError

internal sealed class VerizonBannerError(val errorCode: Int, val msg: String): AdError(errorCode, msg, msg)
