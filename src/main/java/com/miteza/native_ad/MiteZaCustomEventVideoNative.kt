package com.miteza.native_ad

/**
 * The in-house VAST (video) custom event. Its ad is a video native whose call to action a network
 * can turn off; no ad source of the build loads one.
 */
abstract class MiteZaCustomEventVideoNative : CustomEventNative() {

    abstract class MiteZaVideoNativeAd : VideoNativeAd() {
        var isCtaEnabled = true
    }
}
