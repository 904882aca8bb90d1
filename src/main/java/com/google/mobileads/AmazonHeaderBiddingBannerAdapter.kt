/*
 * Loads a header-bidding banner through a nested MoPubView for a mediation custom-event request.
 * load() reads the revenue, creative id and bid from the local extras and resolves the hosting
 * Activity. It then builds and configures the view, wiring in AmazonBannerEventListener to report
 * back through this adapter. The listener's callbacks rely on state set here: idsProvider for the
 * creative-id bundle and adView for cleanup. destroy() pauses, detaches and destroys that view,
 * and the listener drops any event once isDestroyed is set.
 */
package com.google.mobileads

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.google.banner.BaseBannerController
import co.`milavia`.bricks.ads.mopub.MopubViewFactory
import co.`milavia`.bricks.ads.mopub.mapToMopubModel
import co.`milavia`.bricks.ads.util.AmazonUtils
import co.`milavia`.bricks.extras.utils.ViewUtils

import com.common.AmazonAdCreativeId
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.google.mobileads.fcbidding.AmazonConfigurationException
import com.mopub.common.util.TrackedContext
import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.garlavel.MopubAssert
import com.mopub.mobileads.MoPubView
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider

import java.util.LinkedHashMap

class AmazonHeaderBiddingBannerAdapter : BaseBannerController() {

    /**
     * Set on each load from AMAZON_REVENUE and AMAZON_CREATIVE_ID. It is null when the extra is
     * missing or has another type, and it is read only when the creative-id bundle is built.
     */
    private var revenue: Double? = null
    private var creativeId: String? = null
    private var bidderId: String? = null

    /**
     * Both ids must be non-empty strings. A missing key or a value of another type counts as
     * empty.
     */
    private fun hasRequiredExtras(localExtras: Map<String, Any>): Boolean =
        !hasEmptyExtra(localExtras, "AMAZON_AD_UNIT_ID") &&
                !hasEmptyExtra(localExtras, "AMAZON_FULL_KEYWORDS")

    private fun resolveBidderId(keywords: String): String? {
        val bidderId = AmazonUtils.getBidderId(keywords)
        // An empty or null bidder id is only asserted, and the load still goes on.
        MopubAssert.assertFalse(
            "keywords = $keywords",
            bidderId.isNullOrEmpty()
        )
        return bidderId
    }

    /**
     * Called through idsProvider, so revenue and creativeId are read when a bundle is requested,
     * not when load() ran.
     */
    private fun createCreativeIdBundle(keywords: String, tierName: String): AdCreativeIdBundle? {
        return AmazonAdCreativeId.fromKeywords(keywords, revenue, creativeId, tierName).mapToMopubModel()
    }

    private fun getFullKeywords(localExtras: Map<String, Any>): String {
        // The cast holds because load() calls this only after hasRequiredExtras has confirmed the
        // value is a String.
        return localExtras["AMAZON_FULL_KEYWORDS"] as String
    }

    private fun getAdUnitId(localExtras: Map<String, Any>): String {
        return localExtras["AMAZON_AD_UNIT_ID"] as String
    }

    private fun hasEmptyExtra(map: Map<String, Any>, key: String): Boolean {
        return map[key] !is String || (map[key] as String).isEmpty()
    }

    /**
     * The view is paused before it is removed from its parent and destroyed. adView is cleared
     * even when it is not a MoPubView.
     */
    override fun destroy() {
        super.destroy()
        val view = adView as? MoPubView
        if (view != null) {
            view.pause()
            ViewUtils.removeFromParent(view)
            view.destroy()
        }
        adView = null
    }

    override val timeout: Long
        get() = GarlaVelParamsProxy.creativesRequestTimeoutMillis

    override fun load(context: Context, listener: CustomEventBannerListener, localExtras: Map<String, Any>) {
        super.load(context, listener, localExtras)

        revenue = if (localExtras["AMAZON_REVENUE"] is Double) localExtras["AMAZON_REVENUE"] as Double else null
        creativeId = if (localExtras["AMAZON_CREATIVE_ID"] is String) localExtras["AMAZON_CREATIVE_ID"] as String else null
        // A bid that is absent or not a Float is reported and replaced by -1.0f, so appodealBid is
        // never null after this block.
        appodealBid = if (localExtras["LOCAL_EXTRAS_SERVER_BID_KEY"] is Float) localExtras["LOCAL_EXTRAS_SERVER_BID_KEY"] as Float else null
        if (appodealBid == null) {
            SoftAssert.fail("Bid in appodeal is null")
            appodealBid = -1.0f
        }

        // A TrackedContext supplies its wrapped Activity. Any other non-Activity context leaves no
        // Activity, and the load then fails with AmazonConfigurationException.
        val activity = when {
            context is Activity -> context
            context is TrackedContext -> context.activityContext
            else -> null
        }

        if (activity != null && hasRequiredExtras(localExtras)) {
            val adUnitId = getAdUnitId(localExtras)
            val fullKeywords = getFullKeywords(localExtras)
            // For example, a tier name "X" taken from the keywords becomes "X Admob".
            val tierName = AmazonUtils.getBannerTierName(fullKeywords) + " Admob"

            // The provider captures this load's keywords and tier name, so later bundle requests
            // use them.
            idsProvider = AdCreativeIdBundleProvider { createCreativeIdBundle(fullKeywords, tierName) }
            bidderId = resolveBidderId(fullKeywords)

            val mopubView = MopubViewFactory.createNestedMopub(activity)
            with(mopubView) {
                setAdUnitId(adUnitId)
                visibility = View.VISIBLE
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
                setBannerAdListener(AmazonBannerEventListener(this@AmazonHeaderBiddingBannerAdapter, listener))
                setKeywords(fullKeywords)
                // Passes a copy of the extras, so later changes to the caller's map do not reach
                // the view.
                setLocalExtras(LinkedHashMap(localExtras))
                // The view is resumed before loadAd, and destroy() pauses it again.
                resume()
                loadAd(MoPubView.MoPubAdSize.HEIGHT_50)
            }
            adView = mopubView
        } else {
            listener.onAdFailedToLoad(AmazonConfigurationException())
        }
    }
}
