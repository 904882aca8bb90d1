package co.`milavia`.bricks.ads.miteza.nativead

import android.content.Intent
import android.net.Uri
import android.view.View
import co.`milavia`.bricks.ads.in_house_mediation.VastCommonInHouseBiddingAd
import com.miteza.native_ad.StaticNativeAd

/**
 * A Prebid native ad of the in-house pipeline: the plain assets with the main image that the
 * Prebid renderer loads. Shown, it sends its impression trackers once; a tap on its view sends
 * the click trackers and opens its link.
 */
class PrebidStaticNativeAd : StaticNativeAd() {
    var mainImageUrl: String? = null
    var clickUrl: String? = null
    val impressionTrackers = ArrayList<String>()
    val clickTrackers = ArrayList<String>()
    private var isImpressed = false

    override fun prepare(view: View) {
        if (!isImpressed) {
            isImpressed = true
            VastCommonInHouseBiddingAd.ping(impressionTrackers)
        }
        view.setOnClickListener {
            VastCommonInHouseBiddingAd.ping(clickTrackers)
            clickUrl?.let { url ->
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    override fun clear(view: View) {
        view.setOnClickListener(null)
    }
}
