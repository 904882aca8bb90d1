package com.google.mobileads.fcbidding

import com.google.android.gms.ads.AdError

/**
 * A failure of the FC bidding banner adapter that the banner analytics ignore: its code is one of
 * [ErrorCodeIgnoreException].
 */
internal abstract class FCBiddingIgnoreException(error: ErrorCodeIgnoreException, message: String) :
    AdError(error.code, message, FCBiddingIgnoreException::class.java.name)
