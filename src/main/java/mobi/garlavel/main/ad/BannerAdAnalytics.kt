/*
 * Turns banner listener callbacks into tap, view, request and attempt analytics events with
 * timings. Request callbacks store an uptime timestamp per view in weak maps, and completion
 * callbacks remove it to compute elapsed milliseconds. Each stored start is therefore reported at
 * most once, and a missing start only raises a soft assertion. A view that received a keywords
 * request is timed from that moment rather than from the plain request. Load and failure results
 * also feed the ad blocker controller, and a tap is reported once per loaded ad.
 */
package mobi.garlavel.main.ad

import android.os.SystemClock
import android.view.View

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.AdAnalyticData
import co.`milavia`.bricks.ads.BannerAdListener

import com.common.interfaces.AdCreativeIdBundle
import com.mopub.garlavel.MoPubErrorInfo
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView
import com.mopub.mobileads.events.BannerAdType

import java.util.WeakHashMap

import javax.inject.Inject

import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class BannerAdAnalytics @Inject constructor(
    private val adInnerEventsTracker: AdInnerEventsTracker,
    private val adBlockerController: AdBlockerController
): BannerAdListener {

    /**
     * Views whose tap was already reported; onBannerLoaded clears the entry, so the next loaded ad
     * in the same view can report a tap again. Weak keys let discarded views drop out without
     * explicit cleanup.
     */
    private val clickedViews: WeakHashMap<View, Boolean> = WeakHashMap()
    private val requestedTimes: WeakHashMap<View, Long> = WeakHashMap()
    /**
     * When a view has an entry here, it takes precedence over requestedTimes for attempt timing.
     */
    private val keywordsRequestedTimes: WeakHashMap<View, Long> = WeakHashMap()
    /**
     * Network request starts, timed separately from the whole attempt and consumed by loaded,
     * network failure or network timeout.
     */
    private val networkRequestedTimes: WeakHashMap<View, Long> = WeakHashMap()

    /**
     * Returns null without touching the map for views that are not MoPubView; otherwise it removes
     * the start time, so a second completion for the same start soft-fails.
     */
    private fun MutableMap<View, Long>.elapsedSince(adAnalyticData: AdAnalyticData, errorCode: MoPubErrorCode?): Long? {
        if (adAnalyticData.view !is MoPubView) return null

        val requestedTime = remove(adAnalyticData.view)
        if (null == requestedTime) {
            val builder = StringBuilder("load time should include this banner")
            // The served MoPub SDK keeps the view's controller to itself, so the message names
            // only the error code.
            errorCode?.also { error ->
                builder.append(" errorCode = $error")
            }
            SoftAssert.fail(builder.toString())
            return null
        }

        // For example, requested at uptime 10000 and finished at 10750 gives 750 ms.
        val elapsedTime = SystemClock.uptimeMillis() - requestedTime
        SoftAssert.assertTrue("Interval can't be negative. Interval = $elapsedTime", elapsedTime >= 0);
        return elapsedTime
    }

    private fun elapsedSinceRequest(adAnalyticData: AdAnalyticData, errorCode: MoPubErrorCode?): Long? {
        // With a keywords timestamp, the plain request timestamp is dropped so it cannot leak into
        // a later attempt; e.g. requested at 1000, keywords at 1200 and loaded at 1500 reports
        // 300.
        val elapsedTimesMap = when (adAnalyticData.view) {
            in keywordsRequestedTimes -> {
                requestedTimes.remove(adAnalyticData.view)
                keywordsRequestedTimes
            }

            else -> requestedTimes
        }
        return elapsedTimesMap.elapsedSince(adAnalyticData, errorCode)
    }


    private fun networkElapsed(adAnalyticData: AdAnalyticData, errorCode: MoPubErrorCode?): Long? {
        return networkRequestedTimes.elapsedSince(adAnalyticData, errorCode)
    }

    override fun onBannerClicked(adAnalyticData: AdAnalyticData) {
        // A missing entry reads as null and passes, so only a repeat tap on the same loaded ad is
        // skipped.
        if (clickedViews[adAnalyticData.view] == true) return
        adInnerEventsTracker.trackAdTapped(
            adType = AD_TYPE,
            tierName = adAnalyticData.tierName,
            adId = adAnalyticData.adCreativeIdBundle?.toStringReport(),
            bidId = adAnalyticData.adCreativeIdBundle?.adBidId
        )
        clickedViews[adAnalyticData.view] = true
    }

    override fun onBannerFailed(adAnalyticData: AdAnalyticData) {
        (adAnalyticData.error as? MoPubErrorInfo)?.let { error ->
            adBlockerController.onAdFailed(error.getMoPubErrorCode().intCode)
            elapsedSinceRequest(adAnalyticData, error.getMoPubErrorCode())?.also { elapsed ->
                adInnerEventsTracker.trackAdAttemptFailure(
                    AD_TYPE, tookMs = elapsed, errorMessage = error.toString()
                )
            }
        }
    }

    override fun onBannerGeoEdgeBlocked(
        adType: BannerAdType,
        tierName: String,
        adCreativeIdBundle: AdCreativeIdBundle?,
        blockAdUrl: String?
    ) {
        adInnerEventsTracker.trackAdGeoEdgeBlocked(
            adType = AD_TYPE,
            tierName = tierName,
            adId = adCreativeIdBundle?.toStringReport()
        )
    }

    override fun onBannerGeoEdgeReported(
        adType: BannerAdType,
        tierName: String,
        adCreativeIdBundle: AdCreativeIdBundle?,
        blockAdUrl: String?
    ) {
        adInnerEventsTracker.trackAdGeoEdgeReported(
            adType = AD_TYPE,
            tierName = tierName,
            adId = adCreativeIdBundle?.toStringReport()
        )
    }

    override fun onBannerKeywordsRequested(adAnalyticData: AdAnalyticData) {
        keywordsRequestedTimes[adAnalyticData.view] = SystemClock.uptimeMillis()
    }

    override fun onBannerLoaded(adAnalyticData: AdAnalyticData) {
        // A successful load ends any run of ad-blocked failures.
        adBlockerController.onAdLoaded()

        clickedViews.remove(adAnalyticData.view)
        // The network and attempt timings each consume their own timestamp, so both events can
        // fire for one load.
        networkElapsed(adAnalyticData, null)?.also { elapsed ->
            adInnerEventsTracker.trackAdRequestedOk(
                adType = AD_TYPE,
                tierName = adAnalyticData.tierName,
                tookMs = elapsed,
                adId = adAnalyticData.adCreativeIdBundle?.toStringReport(),
                bidId = adAnalyticData.adCreativeIdBundle?.adBidId,
            )
        }
        elapsedSinceRequest(adAnalyticData, null)?.also { elapsed ->
            adInnerEventsTracker.trackAdAttemptSuccess(
                AD_TYPE,
                tierName = adAnalyticData.tierName,
                tookMs = elapsed,
                adId = adAnalyticData.adCreativeIdBundle?.toStringReport(),
                bidId = adAnalyticData.adCreativeIdBundle?.adBidId,
            )
        }
    }

    override fun onBannerNetworkFailed(adAnalyticData: AdAnalyticData) {
        // The cast gives null for other error types, which only shortens the soft assertion
        // message; without a stored start no event is sent.
        val elapsed = networkElapsed(adAnalyticData, adAnalyticData.error as? MoPubErrorCode) ?: return
        val creativeId = adAnalyticData.adCreativeIdBundle

        adInnerEventsTracker.trackAdRequestedFail(
            adType = AD_TYPE,
            tierName = adAnalyticData.tierName,
            tookMs = elapsed,
            adId = creativeId?.toStringReport(),
            bidId = creativeId?.adBidId
        )
    }

    override fun onBannerNetworkRequested(adAnalyticData: AdAnalyticData) {
        networkRequestedTimes[adAnalyticData.view] = SystemClock.uptimeMillis()
    }

    override fun onBannerNetworkTimed(adAnalyticData: AdAnalyticData) {
        // A timeout consumes the network start, so a later load without a new network request
        // finds no timestamp and raises a soft assertion.
        val elapsed = networkElapsed(adAnalyticData, null) ?: return
        val creativeId = adAnalyticData.adCreativeIdBundle

        adInnerEventsTracker.trackAdRequestedTimedout(
            adType = AD_TYPE,
            tierName = adAnalyticData.tierName,
            tookMs = elapsed,
            adId = creativeId?.toStringReport(),
            bidId = creativeId?.adBidId
        )
    }

    override fun onBannerRequested(adAnalyticData: AdAnalyticData) {
        requestedTimes[adAnalyticData.view] = SystemClock.uptimeMillis()
    }

    override fun onBannerShown(adAnalyticData: AdAnalyticData) {
        // Shown banners are reported without timing and with no feed name.
        adInnerEventsTracker.trackAdViewed(
            adType = AD_TYPE,
            tierName = adAnalyticData.tierName,
            feedName = null
        )
    }

    private companion object {
        const val AD_TYPE = "banner"
    }
}
