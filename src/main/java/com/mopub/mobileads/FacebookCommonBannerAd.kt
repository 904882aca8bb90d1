package com.mopub.mobileads

import android.content.Context
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.mopub.common.util.Views

/**
 * A Facebook banner loaded from a bid's payload: [facebookBanner] is its view, the listener hears
 * its events, until it is invalidated.
 */
class FacebookCommonBannerAd {

    var facebookBanner: AdView? = null
        private set

    fun loadAd(context: Context, placementId: String, payload: String, adSize: AdSize, listener: AdListener) {
        facebookBanner = AdView(context, placementId, adSize).apply {
            setAdListener(listener)
            loadAdFromBid(payload)
        }
    }

    fun invalidate() {
        facebookBanner?.let {
            Views.removeFromParent(it)
            it.destroy()
        }
        facebookBanner = null
    }
}
