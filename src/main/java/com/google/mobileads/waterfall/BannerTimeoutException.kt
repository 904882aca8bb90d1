package com.google.mobileads.waterfall

import com.google.android.gms.ads.AdError

/**
 * A custom-event banner that didn't answer within its controller's timeout.
 */
object BannerTimeoutException : AdError(10100, "Banner loading timed out", BannerTimeoutException::class.java.name)
