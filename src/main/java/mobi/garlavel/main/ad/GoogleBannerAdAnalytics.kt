/*
 * Turns banner ad callbacks from the Google Mobile Ads SDK into monetization events on
 * AdInnerEventsTracker. Each BannerAdListener callback first checks that the banner view is an
 * AdView and has a response, and reports failure through SoftAssert instead of throwing. Keyword
 * request and finish times are recorded per view by the last two callbacks. attemptTookMillis
 * later combines that keyword time with adapter latencies. On load or network failure, the adapter
 * responses are walked to report each adapter that failed before the outcome, alongside the
 * overall attempt event.
 */
package mobi.garlavel.main.ad

import android.os.SystemClock
import android.view.View
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.AdAnalyticData
import co.`milavia`.bricks.ads.AdType
import co.`milavia`.bricks.ads.BannerAdListener
import co.`milavia`.bricks.ads.FraudSensorInfo
import co.`milavia`.bricks.ads.google.getBid
import co.`milavia`.bricks.ads.google.getResponse
import co.`milavia`.bricks.ads.google.getTierName
import co.`milavia`.bricks.ads.google.isFCBiddingIgnoreException
import co.`milavia`.bricks.ads.google.isHeaderBiddingAdapter
import co.`milavia`.bricks.ads.google.isTimeoutException
import co.`milavia`.bricks.ads.google.banner.GoogleAdCreativeIdFailedBridge
import co.`milavia`.bricks.ads.manager.IFraudSensorManager
import com.common.interfaces.AdCreativeIdBundle
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.ResponseInfo
import com.google.gson.Gson
import dagger.Lazy
import java.util.WeakHashMap
import mobi.garlavel.ads.criterions.FraudSensorCriterion
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics

@Suppress("TooManyFunctions")
internal class GoogleBannerAdAnalytics(
    private val adInnerEventsTracker: AdInnerEventsTracker,
    private val gson: Gson,
    private val experimentsAnalytics: GarlaVelExperimentsAnalytics,
    private val fraudSensorCriterion: FraudSensorCriterion,
    private val fraudSensorManager: Lazy<IFraudSensorManager>
) : BannerAdListener {
    /**
     * Both maps hold SystemClock.uptimeMillis values and are keyed weakly by View, so entries go
     * away once the view is garbage collected; a later request on the same view overwrites the
     * earlier time.
     */
    private val keywordsRequestedTimes = WeakHashMap<View, Long>()
    private val keywordsFinishedTimes = WeakHashMap<View, Long>()

    /**
     * Gate used by the click, paid, shown and loaded callbacks; it yields null when the view is
     * not an AdView or getResponse finds nothing.
     */
    private val AdAnalyticData.adResponse: AdapterResponseInfo?
        get() {
            val adView: AdView = view as? AdView ?: run {
                SoftAssert.fail("Google getResponse adView is null")
                return null
            }
            return adView.getResponse()
        }

    /**
     * @return time between the keywords request and its finish, or 0 if that time is negative
     */
    private val View.keywordsTimeMillis: Long
        get() {
            val start: Long? = keywordsRequestedTimes[this]
            val end: Long? = keywordsFinishedTimes[this]
            // A missing timestamp counts as 0, e.g. requested 1000 and finished 1250 gives 250,
            // while requested 5000 with no finish gives -5000, which falls to 0 below.
            val diff: Long = (end ?: 0) - (start ?: 0)
            if (diff < 0) {
                SoftAssert.fail("Time get keywords less than 0")
                return 0L
            }
            return diff
        }

    /**
     * Sums the keyword wait and every adapter's latency, e.g. 250 ms keywords plus adapters at 100
     * and 300 ms gives 650; it returns null only when the view is not an AdView.
     */
    private fun AdAnalyticData.attemptTookMillis(error: LoadAdError? = null): Long? {
        val adView = view as? AdView ?: run {
            SoftAssert.fail("Google getWaterfallIntervalInMillis adView is null")
            return null
        }
        var tookMs = adView.keywordsTimeMillis
        // The view's own response info is preferred, and the error's is used only when the view
        // has none, as on a failed load.
        val responseInfo: ResponseInfo? = adView.responseInfo ?: error?.responseInfo
        responseInfo?.adapterResponses?.forEach {
            tookMs += it.latencyMillis
            it.adError
        }
        return tookMs
    }

    /**
     * Reports one requested-fail or timeout event per failed adapter in waterfall order, and needs
     * response info from the view or the given error, else it sends nothing.
     */
    private fun AdAnalyticData.sendAdRequestedFailedEvent(error: LoadAdError? = null) {
        val adView: AdView = view as? AdView ?: run {
            SoftAssert.fail("Google sendAdRequestedFailedEvent adView is null")
            return
        }
        val responseInfo: ResponseInfo = adView.responseInfo ?: error?.responseInfo ?: return
        var hbEventCanBeFired = true
        val adapterResponses = responseInfo.adapterResponses ?: return
        for (adapterResponse in adapterResponses) {
            // The walk stops at the first adapter without an error, so only adapters tried before
            // the one that filled are reported.
            adapterResponse.adError ?: break
            val ignoredException = adapterResponse.adError?.cause?.isFCBiddingIgnoreException()
            if (ignoredException == true) continue
            val isHeaderBiddingAdapter = adapterResponse.isHeaderBiddingAdapter()
            // Only the first non-ignored header-bidding failure in a call is reported; any later
            // header-bidding failures are skipped.
            if (isHeaderBiddingAdapter) {
                if (hbEventCanBeFired) hbEventCanBeFired = false else continue
            }
            val adCreativeIdFailed: AdCreativeIdBundle? = if (isHeaderBiddingAdapter) {
                if (adapterResponse.getBid(gson) != null) {
                    // Each poll takes one entry from a shared queue, so the number of polls must
                    // match the number of failed header-bidding bids or later reports get the
                    // wrong bundle.
                    GoogleAdCreativeIdFailedBridge.getInstance().poll().also {
                        if (it == null) SoftAssert.fail("Ad creative id failed is null")
                    }
                } else {
                    SoftAssert.fail("Failure get bid HB for AdRequestedFail event")
                    null
                }
            } else {
                null
            }
            val tierName = adapterResponse.getTierName(gson)
            val latencyMillis = adapterResponse.latencyMillis.toLong()
            val timeOutException = adapterResponse.adError?.cause.isTimeoutException()

            if (timeOutException) {
                // The bundle's tier name, when there is one, takes precedence over the tier parsed
                // from the adapter response.
                adInnerEventsTracker.trackAdRequestedTimedout(
                    "banner",
                    adCreativeIdFailed?.tierName ?: tierName,
                    latencyMillis,
                    adCreativeIdFailed?.toStringReport(),
                    adCreativeIdFailed?.adBidId
                )
            } else {
                adInnerEventsTracker.trackAdRequestedFail(
                    "banner",
                    adCreativeIdFailed?.tierName ?: tierName,
                    latencyMillis,
                    adCreativeIdFailed?.toStringReport(),
                    adCreativeIdFailed?.adBidId,
                    adapterResponse.adError?.cause?.message
                )
            }
        }
    }

    /**
     * Returns true after tracking, or null when the bundle is not FraudSensorInfo, lacks
     * parameters, or the sensor is disabled; it never returns false.
     */
    private fun AdAnalyticData.trackFraudSensorImpression(): Boolean? {
        val sensorInfo = (adCreativeIdBundle as? FraudSensorInfo) ?: return null
        if (!sensorInfo.hasRequiredParams()) return null
        if (!fraudSensorCriterion.isFraudSensorEnabled()) return null
        fraudSensorManager.get().trackImpression("mobi.garlavel", sensorInfo, AdType.BANNER)
        return true
    }

    override fun onBannerClicked(adAnalyticData: AdAnalyticData) {
        adAnalyticData.adResponse ?: run {
            SoftAssert.fail("Google onBannerClicked response is null")
            return
        }
        adInnerEventsTracker.trackAdTapped(
            "banner",
            adAnalyticData.tierName,
            null,
            adAnalyticData.adCreativeIdBundle?.toStringReport(),
            adAnalyticData.adCreativeIdBundle?.adBidId
        )
    }

    override fun onBannerGetPaid(adAnalyticData: AdAnalyticData) {
        adAnalyticData.adResponse ?: run {
            SoftAssert.fail("Google onBannerGetPaid response is null")
            return
        }
        adInnerEventsTracker.trackAdRevenue(
            "banner",
            adAnalyticData.tierName,
            adAnalyticData.adCreativeIdBundle?.revenuePerView,
            experiments = experimentsAnalytics.allEnabledExperiments
        )
    }

    override fun onBannerLoaded(adAnalyticData: AdAnalyticData) {
        // The requested-ok latency is the serving adapter's alone, while the attempt event below
        // also counts keyword time and earlier adapters.
        val response: AdapterResponseInfo = adAnalyticData.adResponse ?: run {
            SoftAssert.fail("Google onBannerLoaded response is null")
            return
        }
        val latencyMillis = response.latencyMillis.toLong()
        adInnerEventsTracker.trackAdRequestedOk(
            "banner",
            adAnalyticData.tierName,
            latencyMillis,
            adAnalyticData.adCreativeIdBundle?.toStringReport(),
            adAnalyticData.adCreativeIdBundle?.adBidId
        )
        adAnalyticData.attemptTookMillis()?.let {
            adInnerEventsTracker.trackAdAttemptSuccess(
                "banner",
                adAnalyticData.tierName,
                it,
                adAnalyticData.adCreativeIdBundle?.toStringReport(),
                adAnalyticData.adCreativeIdBundle?.adBidId
            )
        } ?: run {
            // Returning here also skips the failed-adapter events for this load.
            SoftAssert.fail("Google onBannerLoaded tookMsAttempt is null")
            return
        }
        // Runs last, after the success events, so the adapters that failed before the fill are
        // reported with no error object, reading the view's response info.
        adAnalyticData.sendAdRequestedFailedEvent()
    }

    override fun onBannerNetworkFailed(adAnalyticData: AdAnalyticData) {
        val error: LoadAdError? = adAnalyticData.error as? LoadAdError

        error ?: run {
            SoftAssert.fail("Google onBannerNetworkFailed error is null")
            return
        }
        // Adapter failures are sent before the overall attempt failure. The error's response info
        // is used only if the view has none.
        adAnalyticData.sendAdRequestedFailedEvent(error)

        adAnalyticData.attemptTookMillis(error)?.let {
            adInnerEventsTracker.trackAdAttemptFailure(
                "banner",
                it,
                adAnalyticData.errorMessage
            )
        } ?: SoftAssert.fail("Google onBannerNetworkFailed tookMsAttempt is null")
    }

    override fun onBannerShown(adAnalyticData: AdAnalyticData) {
        adAnalyticData.adResponse ?: run {
            SoftAssert.fail("Google onBannerShown response is null")
            return
        }
        // A null result is passed through as fraudSensorTracked, which is then neither true nor
        // false.
        val success = adAnalyticData.trackFraudSensorImpression()

        adInnerEventsTracker.trackAdViewed(
            "banner",
            adAnalyticData.tierName,
            fraudSensorTracked = success,
            adId = adAnalyticData.adCreativeIdBundle?.adCreativeId
        )
    }

    // Keywords timing is stored per View, not per ad request
    override fun onBannerKeywordsRequested(adAnalyticData: AdAnalyticData) {
        keywordsRequestedTimes[adAnalyticData.view] = SystemClock.uptimeMillis()
    }

    override fun onBannerKeywordsRequestFinished(adAnalyticData: AdAnalyticData) {
        keywordsFinishedTimes[adAnalyticData.view] = SystemClock.uptimeMillis()
    }
}
