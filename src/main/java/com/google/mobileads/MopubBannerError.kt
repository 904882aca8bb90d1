package com.google.mobileads

import com.google.android.gms.ads.AdError

/**
 * Why the MoPub banner behind a Google mediation slot failed; the message is also the domain.
 */
abstract class MopubBannerError(val errorCode: Int, val msg: String) : AdError(errorCode, msg, msg)
