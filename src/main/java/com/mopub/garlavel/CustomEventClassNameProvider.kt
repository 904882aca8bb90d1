package com.mopub.garlavel

/**
 * The MoPub fork's note of which bidding network's custom event the next interstitial request is
 * for: the interstitial header bidding sets the winning adapter's name (null when none won).
 */
class CustomEventClassNameProvider private constructor() {

    @Volatile
    var interstitialBiddingCustomEventClassName: String? = null
        private set

    fun setInterstitialBiddingCustomEventClassName(className: String?) {
        interstitialBiddingCustomEventClassName = className
    }

    companion object {
        private val instance = CustomEventClassNameProvider()

        @JvmStatic
        fun getInstance(): CustomEventClassNameProvider = instance
    }
}
