/*
 * Closed base for Fyber banner errors; the message doubles as the AdError domain.
 */
package com.google.mobileads

import com.google.android.gms.ads.AdError

sealed class FyberBannerError(val errorCode: Int, val msg: String) :
    AdError(errorCode, msg, msg)
