package com.google.mobileads.fcbidding

import com.google.android.gms.ads.AdError

/**
 * A failure of a header-bidding banner that the FC bidding banner loaded (the network's own load
 * error, an expired bid, a missing configuration): unlike [FCBiddingIgnoreException], the banner
 * analytics count it.
 */
abstract class FCBiddingError(code: Int, message: String) :
    AdError(code, message, FCBiddingError::class.java.name)
