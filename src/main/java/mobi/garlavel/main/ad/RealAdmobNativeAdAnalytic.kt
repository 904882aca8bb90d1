/*
 * Measures and reports the lifecycle of native ads to analytics. When a custom event requests an
 * ad, its request time is stored in a weak map keyed by that event. When the load succeeds, fails
 * or times out, the entry is removed and turned into an elapsed time, which goes to
 * AdInnerEventsTracker and, for loads, to the report listener. Revenue, taps and views carry no
 * timing and are forwarded directly. So each custom event must pass through onNativeAdRequested
 * before its outcome callback, or the outcome is dropped.
 */
package mobi.garlavel.main.ad

import android.os.SystemClock
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.admob_native.AdmobNativeAdAnalytic
import com.common.interfaces.ICustomEventNative
import com.common.interfaces.NativeAdType
import com.common.interfaces.NativeErrorInfo
import com.miteza.native_ad.CustomEventNative
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdValue.PrecisionType
import java.util.WeakHashMap
import mobi.garlavel.ads.report.NativeReportListener
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics
import mobi.garlavel.gallery.TrackingValueProvider

class RealAdmobNativeAdAnalytic(
    private val adInnerEventsTracker: AdInnerEventsTracker,
    private val nativeAdPlacement: String,
    private val adType: String,
    private val experimentsAnalytics: GarlaVelExperimentsAnalytics,
    private val trackingValueProvider: TrackingValueProvider,
    private val nativeAdReportWatcher: NativeReportListener
) : AdmobNativeAdAnalytic {

    // Request start times (uptime millis) of pending ads, keyed by the requesting custom event
    private val adRequestHashMap: WeakHashMap<ICustomEventNative, Long> = WeakHashMap()

    /**
     * Returns now minus the start time, for example a start of 1000 and a current uptime of 1250
     * give 250. A negative interval only triggers the soft assertion and is still returned. A null
     * start means no request was recorded, so null is returned.
     */
    private fun calculateTookMs(loadStartTimeInMillis: Long?): Long? =
        loadStartTimeInMillis?.let {
            (SystemClock.uptimeMillis() - it).also { took ->
                SoftAssert.assertTrue("Interval can't be negative. Interval = $took", took >= 0)
            }
        } ?: run {
            SoftAssert.fail("load time should include this customEventNative")
            null
        }

    /**
     * Removing the entry means each request is measured at most once. A second outcome callback
     * for the same event finds no start time and is dropped.
     */
    private fun removeTookMs(customEventNative: ICustomEventNative): Long? =
        calculateTookMs(adRequestHashMap.remove(customEventNative))

    override fun onNativeAdFailed(customEventNative: ICustomEventNative, nativeErrorInfo: NativeErrorInfo, tierName: String?) {
        // With no recorded request time, nothing is tracked for this failure.
        val took = removeTookMs(customEventNative) ?: run {
            SoftAssert.fail("Couldn't calculate tookMs for $customEventNative")
            return
        }
        // One failure is recorded twice with the same took value, as an attempt failure and as a
        // request failure.
        adInnerEventsTracker.trackAdAttemptFailure(adType, took, nativeErrorInfo.toString(), nativeAdPlacement)
        adInnerEventsTracker.trackAdRequestedFail(adType, resolveTierName(tierName), took, null, null, nativeErrorInfo.toString(), nativeAdPlacement)
    }

    override fun onNativeAdLoaded(customEventNative: ICustomEventNative, adId: String?, tierName: String?) {
        val took = removeTookMs(customEventNative) ?: run {
            SoftAssert.fail("Couldn't calculate tookMs for $customEventNative")
            return
        }
        // The report listener is told about the load before either tracker event is sent.
        nativeAdReportWatcher.onNativeAdLoaded(customEventNative, NativeAdType.AdmobNative, resolveTierName(tierName))
        adInnerEventsTracker.trackAdRequestedOk(adType, resolveTierName(tierName), took, adId, null, nativeAdPlacement)
        adInnerEventsTracker.trackAdAttemptSuccess(adType, resolveTierName(tierName), took, adId, null, nativeAdPlacement)
    }

    override fun onNativeAdRequested(customEventNative: CustomEventNative) {
        // A still-pending request only raises an assertion. The new request is recorded anyway,
        // and requesting again for the same key resets its start time.
        if (adRequestHashMap.isNotEmpty()) {
            val key = adRequestHashMap.keys.joinToString(",") { it.javaClass.simpleName }
            SoftAssert.fail("Requested more than 1 native ad at the same time," +
                " requested = " + customEventNative.javaClass.simpleName + " have = " + key)
        }
        // Uptime is monotonic and does not jump with wall-clock changes, so the difference stays
        // meaningful.
        adRequestHashMap[customEventNative] = SystemClock.uptimeMillis()
    }

    override fun onNativeAdRevenue(adValue: AdValue, tierName: String?) {
        // All three known precision types convert micros to units the same way: 2_500_000 micros
        // become 2.5. Unknown or unexpected types report through SoftAssert and track no revenue.
        val revenue: Double = when (adValue.precisionType) {
            PrecisionType.ESTIMATED -> adValue.valueMicros.toDouble() / 1_000_000
            PrecisionType.PUBLISHER_PROVIDED -> adValue.valueMicros.toDouble() / 1_000_000
            PrecisionType.PRECISE -> adValue.valueMicros.toDouble() / 1_000_000
            PrecisionType.UNKNOWN -> {
                SoftAssert.fail("Native precision type is UNKNOWN, original value: ${adValue.valueMicros.toDouble()}")
                return
            }
            else -> {
                SoftAssert.fail("Precision type for Native is not correct")
                return
            }
        }
        adInnerEventsTracker.trackAdRevenue(adType, resolveTierName(tierName), revenue, trackingValueProvider.category, null, null,
            experimentsAnalytics.allEnabledExperiments, nativeAdPlacement)
    }

    override fun onNativeAdTapped(tierName: String?) {
        adInnerEventsTracker.trackAdTapped(adType, resolveTierName(tierName), trackingValueProvider.category, null, null, nativeAdPlacement)
    }

    override fun onNativeAdTimed(customEventNative: ICustomEventNative) {
        val took = removeTookMs(customEventNative) ?: run {
            SoftAssert.fail("Couldn't calculate tookMs for $customEventNative")
            return
        }
        // Timeouts are always reported under the Admob tier and do not go through resolveTierName.
        adInnerEventsTracker.trackAdRequestedTimedout(adType, ADMOB_TIER_NAME, took, null, null, nativeAdPlacement)
    }

    override fun onNativeAdViewed(customEventNative: ICustomEventNative, tierName: String?) {
        // The creative id bundle goes to both the report listener and the tracker. The tracker
        // receives null when the bundle is absent.
        nativeAdReportWatcher.onNativeAdImpressed(customEventNative, NativeAdType.AdmobNative, resolveTierName(tierName), customEventNative.adCreativeIdBundle)
        adInnerEventsTracker.trackAdViewed(adType, resolveTierName(tierName), trackingValueProvider.category, null, nativeAdPlacement, customEventNative.adCreativeIdBundle?.toStringReport())
    }

    // Ads served through the Facebook mediation adapters are reported under the Facebook tier
    private fun resolveTierName(tierName: String?): String {
        // This is an exact string match on the adapter class name. A null tier or any other value
        // falls back to the Admob tier.
        return if (tierName == FACEBOOK_MEDIATION_ADAPTER_CLASS_NAME || tierName == FACEBOOK_ADAPTER_CLASS_NAME) {
            FACEBOOK_NATIVE_TIER_NAME
        } else {
            ADMOB_TIER_NAME
        }
    }

    private companion object {
        const val ADMOB_TIER_NAME = "Admob Native Admob S2S HB"
        const val FACEBOOK_NATIVE_TIER_NAME = "Facebook Native Admob S2S HB"
        const val FACEBOOK_MEDIATION_ADAPTER_CLASS_NAME = "com.google.ads.mediation.facebook.FacebookMediationAdapter"
        const val FACEBOOK_ADAPTER_CLASS_NAME = "com.google.ads.mediation.facebook.FacebookAdapter"
    }
}
