/*
 * Turns the native-ad callbacks of both listener interfaces into tracker events of type native. A
 * request opens an attempt by storing its placement and uptime start; the attempt-level callbacks
 * (success, failure and the MoPub load) read and close that start through attemptTookMs. Each
 * network's own request is timed separately, keyed by the event object it was started for. The
 * placement stays set until the next request, so impressions, taps, revenue, expiry and loss carry
 * the most recent request's placement. A request must come before the attempt callbacks, or they
 * report 0 ms.
 */
package mobi.garlavel.main.ad

import android.os.SystemClock
import co.`milavia`.bricks.SoftAssert
import com.common.interfaces.AdCreativeIdBundle
import com.common.interfaces.ICustomEventNative
import com.common.interfaces.NativeAdEventsListener
import com.common.interfaces.NativeAdType
import com.common.interfaces.NativeErrorInfo
import com.common.models.NativeRevenueData
import com.mopub.nativeads.CustomEventNative
import java.util.WeakHashMap
import javax.inject.Inject
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics
import com.mopub.nativeads.events.NativeAdEventsListener as MoPubNativeAdEventsListener
import com.mopub.nativeads.events.NativeAdType as MoPubNativeAdType
import com.mopub.nativeads.garlavel.NativeErrorInfo as MoPubNativeErrorInfo

/**
 * Reports the native ads of a feed or of the comments to the in-house stats: each request
 * (attempt) with its time, each network's answer, the impressions, taps and revenue. A feed asks
 * for one ad at a time and counts its impressions itself; the comments turn both flags off.
 */
class NativeAdAnalytics @Inject constructor(
    private val adInnerEventsTracker: AdInnerEventsTracker,
    private val experimentsAnalytics: GarlaVelExperimentsAnalytics
) : NativeAdEventsListener, MoPubNativeAdEventsListener {

    /** While true, a second request before the first one ends is reported as a fault. */
    var multipleNativeAdsRequestDisabled = true

    /** While true, impressions are not reported here. */
    var impressionTrackingDisabled = true

    /**
     * Null while no attempt is open; set by onNativeAdRequested and cleared by attemptTookMs or
     * onNativeAdCleared.
     */
    private var attemptStartTime: Long? = null
    /**
     * Replaced only by a new request and never cleared, so every later event keeps the last
     * request's placement (null before any request).
     */
    private var placement: String? = null
    /**
     * Start uptime of each network request, keyed by the network event object; weak keys let an
     * event that never answers drop out once nothing else holds it.
     */
    private val networkRequests = WeakHashMap<Any, Long>()

    override fun onNativeAdRequested(str: String?) {
        // Fires only when the flag is set and the previous attempt was never closed, e.g. a
        // request at 1000 ms followed by another request with no success, failure or clear in
        // between.
        if (multipleNativeAdsRequestDisabled && attemptStartTime != null) {
            SoftAssert.fail("Requested more than 1 native ad at the same time, placement = $str")
        }
        placement = str
        // Uptime rather than wall-clock time, so durations do not jump when the device clock is
        // changed.
        attemptStartTime = SystemClock.uptimeMillis()
    }

    override fun onNativeAdNetworkRequested(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String) {
        networkRequests[iCustomEventNative] = SystemClock.uptimeMillis()
    }

    override fun onNativeAdAttemptSuccess(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String) {
        // Closes the attempt: a request at 1000 ms and a success at 1350 ms report 350, and any
        // further attempt event reports 0 until a new request.
        adInnerEventsTracker.trackAdAttemptSuccess(AD_TYPE, str, attemptTookMs(), placement = placement)
    }

    override fun onNativeAdLoaded(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String) {
        // The network's start is removed here, so a later report for the same event object gets 0.
        adInnerEventsTracker.trackAdRequestedOk(AD_TYPE, str, networkTookMs(iCustomEventNative), placement = placement)
    }

    override fun onNativeAdFailed(nativeErrorInfo: NativeErrorInfo) {
        adInnerEventsTracker.trackAdAttemptFailure(AD_TYPE, attemptTookMs(), nativeErrorInfo.toString(), placement)
    }

    override fun onNativeAdNetworkFailed(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String, nativeErrorInfo: NativeErrorInfo) {
        adInnerEventsTracker.trackAdRequestedFail(AD_TYPE, str, networkTookMs(iCustomEventNative), errorMessage = nativeErrorInfo.toString(), placement = placement)
    }

    override fun onNativeAdNetworkTimed(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String) {
        adInnerEventsTracker.trackAdRequestedTimedout(AD_TYPE, str, networkTookMs(iCustomEventNative), placement = placement)
    }

    override fun onNativeAdCleared() {
        attemptStartTime = null
    }

    override fun onNativeAdImpressed(iCustomEventNative: ICustomEventNative, nativeAdType: NativeAdType, str: String, adCreativeIdBundle: AdCreativeIdBundle?) {
        // A null creative bundle still reports the impression, with a null ad id.
        if (impressionTrackingDisabled) return
        adInnerEventsTracker.trackAdViewed(AD_TYPE, str, placement = placement, adId = adCreativeIdBundle?.toStringReport())
    }

    override fun onNativeAdClicked(iCustomEventNative: ICustomEventNative?, nativeAdType: NativeAdType, str: String) {
        adInnerEventsTracker.trackAdTapped(AD_TYPE, str, placement = placement)
    }

    override fun onNativeAdRevenue(iCustomEventNative: ICustomEventNative?, str: String?, adCreativeIdBundle: AdCreativeIdBundle?, nativeRevenueData: NativeRevenueData?, str2: String?) {
        // Nothing is reported when the revenue data or its value is null.
        val revenue = nativeRevenueData?.revenue ?: return
        // The revenue event also carries every experiment enabled at that moment.
        adInnerEventsTracker.trackAdRevenue(AD_TYPE, str, revenue, experiments = experimentsAnalytics.allEnabledExperiments, placement = placement)
    }

    override fun onNativeAdExpired(iCustomEventNative: ICustomEventNative?, str: String) {
        adInnerEventsTracker.trackAdExpired(AD_TYPE, str, placement)
    }

    override fun onNativeAdLost(iCustomEventNative: ICustomEventNative?, str: String) {
        adInnerEventsTracker.trackAdLost(AD_TYPE, str, placement)
    }

    // The MoPub-era feed (NativeAdManager) reports loads and failures of its own network events.

    override fun onNativeAdLoaded(customEventNative: CustomEventNative, customEventNativeAdType: MoPubNativeAdType, adUnitId: String) {
        // The MoPub feed's load counts as an attempt success, named by the event's tier and tagged
        // with the ad unit, and closes the attempt timer.
        adInnerEventsTracker.trackAdAttemptSuccess(AD_TYPE, customEventNative.tierName, attemptTookMs(), placement = placement, adUnit = adUnitId)
    }

    override fun onNativeAdFailed(errorInfo: MoPubNativeErrorInfo) {
        adInnerEventsTracker.trackAdAttemptFailure(AD_TYPE, attemptTookMs(), errorInfo.toString(), placement)
    }

    override fun onNativeAdNetworkFailed(customEventNative: CustomEventNative, customEventNativeAdType: MoPubNativeAdType, adUnitId: String, errorInfo: MoPubNativeErrorInfo) {
        // No start is stored for MoPub network events, so their failures and timeouts carry no
        // duration.
        adInnerEventsTracker.trackAdRequestedFail(AD_TYPE, customEventNative.tierName, errorMessage = errorInfo.toString(), placement = placement, adUnit = adUnitId)
    }

    override fun onNativeAdNetworkTimed(customEventNative: CustomEventNative, customEventNativeAdType: MoPubNativeAdType, adUnitId: String) {
        adInnerEventsTracker.trackAdRequestedTimedout(AD_TYPE, customEventNative.tierName, placement = placement, adUnit = adUnitId)
    }

    /** The time since the request began; 0 when none is open (then it is closed). */
    private fun attemptTookMs(): Long {
        val start = attemptStartTime ?: return 0
        // Clearing here also ends the multiple-request check for this attempt.
        attemptStartTime = null
        return SystemClock.uptimeMillis() - start
    }

    /**
     * Removes the event's start while measuring, giving 0 for an event that was never started or
     * was already reported.
     */
    private fun networkTookMs(event: Any): Long =
        networkRequests.remove(event)?.let { SystemClock.uptimeMillis() - it } ?: 0

    private companion object {
        const val AD_TYPE = "native"
    }
}
