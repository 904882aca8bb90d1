package co.`milavia`.bricks.ads.mopub

import com.mopub.garlavel.MoPubErrorInfo
import com.mopub.mobileads.MoPubErrorCode

/** The error as the fork's listeners take it, with no detail message. */
fun MoPubErrorCode.toErrorInfo(): MoPubErrorInfo = MoPubErrorInfo(this)
