package com.mopub.nativeads

import android.location.Location
import com.mopub.nativeads.garlavel.NativeAdSourceType

/**
 * One native ad load of a feed: MoPub's request parameters with the user's targeting (sex, birthday,
 * location, used only when targeting is allowed) and the feed the ads are for.
 */
data class NativeAdRequest(
    val requestParameters: RequestParameters?,
    val userSex: String?,
    val userBirthdayTimestamp: Long?,
    val location: Location?,
    val isTargetingAllowed: Boolean,
    val adSourceType: NativeAdSourceType?,
)
