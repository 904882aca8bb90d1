package co.`milavia`.bricks.ads.miteza

import org.json.JSONException
import org.json.JSONObject

/**
 * In-house banner of a Prebid bid rendered from the bid itself: the creative is the ad markup (adm)
 * of the original bid (PREBID_ORIGINAL_GSON), with no trip to the Prebid cache.
 */
class PrebidBannerInHouseSdkBidding : PrebidBannerInHouseBidding() {

    override fun getHtmlData(): String? {
        val originalBid = localExtras[PREBID_ORIGINAL_GSON] as? String ?: return null
        return try {
            JSONObject(originalBid).optString("adm").takeIf { it.isNotEmpty() }
        } catch (e: JSONException) {
            null
        }
    }

    companion object {
        private const val PREBID_ORIGINAL_GSON = "PREBID_ORIGINAL_GSON"
    }
}
