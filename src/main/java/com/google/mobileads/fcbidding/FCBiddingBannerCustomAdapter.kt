/*
 * Acts as a banner custom event that checks bids before it hands the request on. requestBannerAd
 * checks, in order, the custom extras, the winning bid, the server parameter JSON, the server bid
 * and the ad type. At the first missing piece, or when the winner is below the server bid, it
 * fails the listener with a matching ignore exception. Otherwise it copies all extras into a map,
 * adds the parsed server bid, and delegates loading to a new AdmobHeaderBiddingController with the
 * ad type's adapter path. onDestroy only drops that controller reference.
 */
package com.google.mobileads.fcbidding

import android.content.Context
import android.os.Bundle

import co.`milavia`.bricks.SoftAssert

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.MediationAdRequest
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.google.gson.Gson
import com.google.mobileads.fcbidding.data.FCBiddingBannerData
import com.google.mobileads.headerbidding.AdmobHeaderBiddingController
import com.google.mobileads.headerbidding.data.AdmobHeaderBiddingType
import com.google.mobileads.headerbidding.data.LocalExtras

internal class FCBiddingBannerCustomAdapter : CustomEventBanner {

    /**
     * Gson is built on first use, so a request that fails before parsing never creates it.
     */
    private val gsonLazy: Lazy<Gson> = lazy { Gson() }

    private val gson: Gson
        get() = gsonLazy.value

    private var admobHeaderBiddingController: AdmobHeaderBiddingController? = null

    override fun requestBannerAd(
        context: Context,
        eventBannerListener: CustomEventBannerListener,
        serverParameter: String?,
        size: AdSize,
        mediationAdRequest: MediationAdRequest,
        customEventExtras: Bundle?
    ) {

        if (customEventExtras == null) {
            eventBannerListener.onAdFailedToLoad(CustomExtrasIsNullException())
            return
        }

        // toFloatOrNull gives null for both a missing and a non-numeric string, so both cases end
        // in BidWinnerIsNullException.
        val bidWinner = customEventExtras.getString(EXTRA_BID_KEY)?.toFloatOrNull()

        if (bidWinner == null) {
            SoftAssert.fail("FCBiddingBannerCustomAdapter bidWinner is null")
            eventBannerListener.onAdFailedToLoad(BidWinnerIsNullException())
            return
        }

        // Gson returns null for a null or empty server parameter, but malformed JSON throws
        // JsonSyntaxException instead of reaching this check.
        val bannerData = gson.fromJson(serverParameter, FCBiddingBannerData::class.java)
        if (bannerData == null) {
            SoftAssert.fail("FCBiddingBannerCustomAdapter bannerData is null")
            eventBannerListener.onAdFailedToLoad(BannerDataIsNullException())
            return
        }

        // Strips everything except digits and dots before parsing: "$1.25" becomes 1.25, while
        // "1.2.3" stays as it is and parses to null.
        val bid = bannerData.bid?.replace(nonDigitRegex, "")?.toFloatOrNull()

        if (bid == null){
            SoftAssert.fail("FCBiddingBannerCustomAdapter bid is null")
            eventBannerListener.onAdFailedToLoad(BidIsNullException())
            return
        } else if (bidWinner < bid) {
            eventBannerListener.onAdFailedToLoad(BidWinnerIsLessException())
            return
        }

        val admobHeaderBiddingType = (customEventExtras.getSerializable(EXTRA_AD_TYPE_KEY) as? AdmobHeaderBiddingType)

        if (admobHeaderBiddingType == null) {
            eventBannerListener.onAdFailedToLoad(AdTypeIsNullException())
            return
        }

        val localExtras: HashMap<String, Any> = HashMap()
        // The !! throws if any extra holds a null value, because the map does not accept nulls.
        customEventExtras.keySet().forEach { key ->
            localExtras[key] = customEventExtras.get(key)!!
        }
        // Stores the cleaned float bid, which replaces any extra of the same name.
        localExtras[LOCAL_EXTRAS_SERVER_BID_KEY] = bid

        // Every request gets a new controller, which replaces the one from an earlier request.
        createHeaderBiddingController()
        admobHeaderBiddingController?.loadAd(
            context,
            LocalExtras(localExtras),
            eventBannerListener,
            admobHeaderBiddingType.getPathAdapter()
        )

    }

    private fun createHeaderBiddingController() {
        admobHeaderBiddingController = AdmobHeaderBiddingController()
    }

    override fun onDestroy() {
        admobHeaderBiddingController = null
    }

    override fun onPause() { }

    override fun onResume() { }

    companion object {
        const val EXTRA_BID_KEY = "FC_BID_BANNER_EXTRA_DATA_KEY"
        const val EXTRA_AD_TYPE_KEY = "FC_AD_TYPE_KEY"
        const val LOCAL_EXTRAS_SERVER_BID_KEY = "LOCAL_EXTRAS_SERVER_BID_KEY"
        const val DEFAULT_VALUE_SERVER_BID = -1f

        // Keeps only digits and dots of the server bid before parsing it
        private val nonDigitRegex: Regex = Regex("[^0-9.]")
    }
}
