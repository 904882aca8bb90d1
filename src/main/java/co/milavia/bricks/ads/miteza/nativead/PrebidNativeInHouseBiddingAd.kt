package co.`milavia`.bricks.ads.miteza.nativead

import android.content.Context
import com.common.interfaces.NativeErrorCode
import com.common.interfaces.NativeErrorInfo
import com.miteza.native_ad.CustomEventNative
import org.json.JSONObject

/**
 * The in-house native of a Prebid native bid: the bidder's native markup (the bid's "adm", an
 * OpenRTB native answer) read into a [PrebidStaticNativeAd] (title, description, call to action,
 * icon, main image, link and trackers), which the Prebid native renderer draws. A bid without
 * markup is an invalid request; markup without a title or a link is no fill.
 */
class PrebidNativeInHouseBiddingAd : CustomEventNative() {

    override fun loadNativeAd(
        context: Context,
        listener: CustomEventNativeListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        val adm = localExtras["adm"] as? String
        if (adm.isNullOrEmpty()) {
            listener.onNativeAdFailed(NativeErrorInfo(NativeErrorCode.NETWORK_INVALID_REQUEST, "no adm"))
            return
        }
        val ad = try {
            parse(adm)
        } catch (e: Exception) {
            null
        }
        if (ad?.title.isNullOrEmpty() || ad?.clickUrl.isNullOrEmpty()) {
            listener.onNativeAdFailed(NativeErrorInfo(NativeErrorCode.NETWORK_NO_FILL, "incomplete native markup"))
        } else {
            listener.onNativeAdLoaded(ad!!)
        }
    }

    private fun parse(adm: String): PrebidStaticNativeAd {
        val root = JSONObject(adm)
        val native = root.optJSONObject("native") ?: root
        val ad = PrebidStaticNativeAd()
        val assets = native.optJSONArray("assets")
        for (i in 0 until (assets?.length() ?: 0)) {
            val asset = assets!!.getJSONObject(i)
            asset.optJSONObject("title")?.let { ad.title = it.optString("text") }
            asset.optJSONObject("img")?.let {
                when (it.optInt("type")) {
                    IMAGE_TYPE_ICON -> ad.iconImageUrl = it.optString("url")
                    IMAGE_TYPE_MAIN -> ad.mainImageUrl = it.optString("url")
                }
            }
            asset.optJSONObject("data")?.let {
                when (it.optInt("type")) {
                    DATA_TYPE_DESC -> ad.text = it.optString("value")
                    DATA_TYPE_CTA -> ad.callToAction = it.optString("value")
                }
            }
        }
        native.optJSONObject("link")?.let { link ->
            ad.clickUrl = link.optString("url")
            link.optJSONArray("clicktrackers")?.let { for (i in 0 until it.length()) ad.clickTrackers += it.getString(i) }
        }
        native.optJSONArray("imptrackers")?.let { for (i in 0 until it.length()) ad.impressionTrackers += it.getString(i) }
        native.optJSONArray("eventtrackers")?.let {
            for (i in 0 until it.length()) {
                val tracker = it.getJSONObject(i)
                if (tracker.optInt("event") == EVENT_IMPRESSION && tracker.optInt("method") == METHOD_IMAGE) {
                    ad.impressionTrackers += tracker.optString("url")
                }
            }
        }
        return ad
    }

    private companion object {
        // OpenRTB Native 1.2 codes of the assets and trackers that the request asks for.
        const val IMAGE_TYPE_ICON = 1
        const val IMAGE_TYPE_MAIN = 3
        const val DATA_TYPE_DESC = 2
        const val DATA_TYPE_CTA = 12
        const val EVENT_IMPRESSION = 1
        const val METHOD_IMAGE = 1
    }
}
