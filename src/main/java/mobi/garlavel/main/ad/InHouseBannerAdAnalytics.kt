/*
 * Measures how long in-house banner ad attempts and network requests take, and reports their
 * outcomes, impressions and taps to the inner events tracker. The request callbacks store an
 * uptime start time for each banner view in weak maps. Later timeout, load and failure callbacks
 * take that start time out through measureElapsed and send the elapsed milliseconds, along with
 * the tier, creative id, bid id, adaptive banner height and auction round. A request callback must
 * come before the matching result callback for the same view. Otherwise a soft assertion fails and
 * no event is sent. Impressions can also be forwarded to the fraud sensor manager.
 */
package mobi.garlavel.main.ad

import android.os.SystemClock
import android.view.View
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.AdAnalyticData
import co.`milavia`.bricks.ads.AdType
import co.`milavia`.bricks.ads.BannerAdListener
import co.`milavia`.bricks.ads.FraudSensorInfo
import co.`milavia`.bricks.ads.manager.IFraudSensorManager
import com.common.interfaces.AdCreativeIdBundle
import com.miteza.controller.AdViewController
import com.miteza.error.MiteZaErrorCode
import com.miteza.error.MiteZaErrorInfo
import com.miteza.view.MiteZaView
import dagger.Lazy
import java.util.WeakHashMap
import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion
import mobi.garlavel.ads.criterions.FraudSensorCriterion
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import timber.log.Timber

class InHouseBannerAdAnalytics(
    private val adInnerEventsTracker: AdInnerEventsTracker,
    private val fraudSensorCriterion: FraudSensorCriterion,
    private val fraudSensorManager: Lazy<IFraudSensorManager>,
    private val adaptiveBannerCriterion: AdaptiveBannerCriterion
) : BannerAdListener {

    /**
     * Holds the start time of each whole ad attempt, keyed by view. Entries are weak, so a view
     * that never gets a result does not stay in memory. The entry is consumed by onBannerLoaded or
     * onBannerFailed.
     */
    private val keywordsRequestTimes = WeakHashMap<View, Long>()
    /**
     * Holds the start time of each single network request, keyed by view. The entry is consumed by
     * the timeout, load or network-failure callback.
     */
    private val networkRequestTimes = WeakHashMap<View, Long>()
    /**
     * Marks views whose current ad has already reported a tap. The mark is cleared when a new ad
     * loads into the view.
     */
    private val clickedViews = WeakHashMap<View, Boolean>()

    override fun onBannerKeywordsRequested(adAnalyticData: AdAnalyticData) {
        logDebug("onBannerKeywordsRequested")
        // Uptime is monotonic, so wall-clock changes cannot distort the interval. A second request
        // for the same view before a result overwrites the earlier start.
        keywordsRequestTimes[adAnalyticData.view] = SystemClock.uptimeMillis()
    }

    override fun onBannerNetworkRequested(adAnalyticData: AdAnalyticData) {
        logDebug("onBannerNetworkRequested $adAnalyticData")
        networkRequestTimes[adAnalyticData.view] = SystemClock.uptimeMillis()
    }

    override fun onBannerNetworkTimed(adAnalyticData: AdAnalyticData) {
        // The start time is removed before the tier check, so an empty tier uses up the timing
        // without sending anything.
        val elapsedTime = getNetworkElapsed(adAnalyticData) ?: return
        val tierName = adAnalyticData.tierName.orEmpty()
        if (tierName.isEmpty()) {
            return
        }
        logDebug("onBannerNetworkTime, creativeId:${adAnalyticData.adCreativeIdBundle?.toStringReport()} $adAnalyticData")
        adInnerEventsTracker.trackAdRequestedTimedout(
            adType = AD_FORMAT,
            tierName = adAnalyticData.tierName,
            tookMs = elapsedTime,
            adId = adAnalyticData.adCreativeIdBundle?.toStringReport(),
            bidId = adAnalyticData.adCreativeIdBundle?.adBidId,
            height = adaptiveBannerCriterion.height,
            round = adAnalyticData.provideRound()
        )
    }

    override fun onBannerLoaded(adAnalyticData: AdAnalyticData) {
        // Clearing the tap mark lets the newly loaded ad report its own first tap.
        clickedViews.remove(adAnalyticData.view)

        val networkRequestInterval = getNetworkElapsed(adAnalyticData)

        if (networkRequestInterval != null) {
            logDebug("onBannerLoaded: Ad Requested $adAnalyticData")
            adInnerEventsTracker.trackAdRequestedOk(
                adType = AD_FORMAT,
                tierName = adAnalyticData.tierName,
                tookMs = networkRequestInterval,
                adId = adAnalyticData.adCreativeIdBundle?.toStringReport(),
                bidId = adAnalyticData.adCreativeIdBundle?.adBidId,
                height = adaptiveBannerCriterion.height,
                round = adAnalyticData.provideRound()
            )
        }

        // Both intervals end at the same load. For example, keywords requested at 1000, network
        // requested at 1300 and loaded at 1800 gives an attempt of 800 ms and a request of 500 ms.
        val keywordsRequestInterval = getKeywordsElapsed(adAnalyticData)
        if (keywordsRequestInterval != null) {
            logDebug("onBannerLoaded: Ad Attempt $adAnalyticData")
            adInnerEventsTracker.trackAdAttemptSuccess(
                adType = AD_FORMAT,
                tierName = adAnalyticData.tierName,
                tookMs = keywordsRequestInterval,
                adId = adAnalyticData.adCreativeIdBundle?.toStringReport(),
                bidId = adAnalyticData.adCreativeIdBundle?.adBidId,
                height = adaptiveBannerCriterion.height
            )
        }
    }

    override fun onBannerNetworkFailed(adAnalyticData: AdAnalyticData) {
        // The error type is checked first, so a non-MiteZa error leaves the network start time
        // stored.
        val error = adAnalyticData.error as? MiteZaErrorInfo ?: return
        // As with the timeout, the start time is consumed before the empty-tier check can drop the
        // event.
        val elapsedTime = getNetworkElapsed(adAnalyticData) ?: return
        val tierName = adAnalyticData.tierName.orEmpty()
        if (tierName.isEmpty()) {
            return
        }
        logDebug("onBannerNetworkFailed, creativeId:${adAnalyticData.adCreativeIdBundle?.toStringReport()} $adAnalyticData")
        adInnerEventsTracker.trackAdRequestedFail(
            adType = AD_FORMAT,
            tierName = adAnalyticData.tierName,
            tookMs = elapsedTime,
            adId = adAnalyticData.adCreativeIdBundle?.toStringReport(),
            bidId = adAnalyticData.adCreativeIdBundle?.adBidId,
            errorMessage = error.detailMessage,
            height = adaptiveBannerCriterion.height,
            round = adAnalyticData.provideRound()
        )
    }

    override fun onBannerFailed(adAnalyticData: AdAnalyticData) {
        logDebug("onBannerFailed $adAnalyticData")
        // The attempt failure carries no tier or ids, and it uses the whole error's toString
        // rather than only detailMessage.
        val error = adAnalyticData.error as? MiteZaErrorInfo ?: return
        val elapsedTime = getKeywordsElapsed(adAnalyticData) ?: return
        adInnerEventsTracker.trackAdAttemptFailure(
            adType = AD_FORMAT,
            tookMs = elapsedTime,
            errorMessage = error.toString(),
            height = adaptiveBannerCriterion.height
        )
    }

    override fun onBannerShown(adAnalyticData: AdAnalyticData) {
        logDebug("onBannerShown ${adAnalyticData.tierName}")
        // Yields true when the fraud sensor impression was sent and null otherwise. The null is
        // passed on unchanged to the viewed event.
        val fraudSensorTracked = trackFraudSensorImpression(adAnalyticData.adCreativeIdBundle)

        adInnerEventsTracker.trackAdViewed(
            adType = AD_FORMAT,
            tierName = adAnalyticData.tierName,
            fraudSensorTracked = fraudSensorTracked,
            adId = adAnalyticData.adCreativeIdBundle?.toStringReport(),
            height = adaptiveBannerCriterion.height
        )
    }

    override fun onBannerClicked(adAnalyticData: AdAnalyticData) {
        // Repeat taps on the same loaded ad are ignored. The view is marked only after the tap
        // event is sent.
        if (clickedViews.containsKey(adAnalyticData.view)) {
            return
        }

        logDebug("onBannerClicked $adAnalyticData")
        adInnerEventsTracker.trackAdTapped(
            adType = AD_FORMAT,
            tierName = adAnalyticData.tierName,
            adId = adAnalyticData.adCreativeIdBundle?.toStringReport(),
            bidId = adAnalyticData.adCreativeIdBundle?.adBidId,
            height = adaptiveBannerCriterion.height
        )

        clickedViews[adAnalyticData.view] = true
    }

    /**
     * Times the whole attempt, from the keywords request onward.
     */
    private fun getKeywordsElapsed(
        adAnalyticData: AdAnalyticData,
        errorCode: MiteZaErrorCode? = null
    ): Long? = measureElapsed(keywordsRequestTimes, adAnalyticData, errorCode)

    /**
     * Times only the network request phase.
     */
    private fun getNetworkElapsed(
        adAnalyticData: AdAnalyticData,
        errorCode: MiteZaErrorCode? = null
    ): Long? = measureElapsed(networkRequestTimes, adAnalyticData, errorCode)

    // Removes the stored start time for the banner view and returns the time passed since it.
    private fun measureElapsed(
        loadStartMap: MutableMap<View, Long>,
        adAnalyticData: AdAnalyticData,
        errorCode: MiteZaErrorCode?
    ): Long? {
        // Views other than MiteZaView are not timed, and their stored start times are left in
        // place.
        if ((adAnalyticData.view is MiteZaView).not()) {
            return null
        }
        // Removing the start time makes each one usable only once. A second result for the same
        // request lands in the soft-failure branch below.
        val loadStartTime = loadStartMap.remove(adAnalyticData.view)

        return if (loadStartTime == null) {
            // With no start time, a diagnostic naming the adapter, and the error code if given, is
            // reported as a soft failure. Returning null makes the caller skip its event.
            val message = StringBuilder("load time should include this banner")
            val atomicLink = (adAnalyticData.view as? MiteZaView)?.adViewController?.getCustomEventClassName()
            if (atomicLink != null) {
                message.append(" CustomEventClassName = $atomicLink")
            }
            if (errorCode != null) {
                message.append(" errorCode = $errorCode")
            }
            SoftAssert.fail(message.toString())
            null
        } else {
            val elapsedTime = SystemClock.uptimeMillis() - loadStartTime
            // The interval is returned even when this assertion fails.
            SoftAssert.assertTrue("Interval can't be negative. Interval = $elapsedTime", elapsedTime >= 0)
            elapsedTime
        }
    }

    /**
     * Prefers the secondary ad data's adapter name and falls back to the primary one.
     */
    private fun AdViewController.getCustomEventClassName(): String? =
        secondaryAdData?.adapterName ?: primaryAdData?.adapterName

    private fun trackFraudSensorImpression(info: AdCreativeIdBundle?): Boolean? {
        // Returns null when the bundle is not a FraudSensorInfo, lacks the required parameters, or
        // the criterion disables the feature.
        val fraudSensorInfo = info as? FraudSensorInfo ?: return null
        if (fraudSensorInfo.hasRequiredParams().not()) {
            return null
        }
        if (fraudSensorCriterion.isFraudSensorEnabled().not()) {
            return null
        }

        logDebug("trackFraudSensorImpression ${fraudSensorInfo.toStringReport()}")
        // Through Lazy, the manager is obtained only when an impression actually passes all three
        // checks.
        fraudSensorManager.get().trackImpression(
            adNetworkName = "mobi.garlavel",
            fraudSensorInfo = fraudSensorInfo,
            adType = AdType.BANNER
        )

        return true
    }

    /**
     * The auction round of the entry the banner view is showing: the secondary (newest) ad data
     * first, then the primary one; null for views other than MiteZaView.
     */
    private fun AdAnalyticData.provideRound(): Int? {
        val controller = (view as? MiteZaView)?.adViewController ?: return null
        val adData = controller.secondaryAdData ?: controller.primaryAdData ?: return null
        return adData.auctionRound.round
    }

    private fun logDebug(message: String) = Timber.tag(LOG_TAG).d(message)

    companion object {
        private const val LOG_TAG = "InHouseBannerAdsAnalytics"
        private const val AD_FORMAT = "banner"
    }
}
