/*
 * Checks MaxBannerManager's start and failure paths with an initializer that is ready at once.
 * After bind and startAd, idling the main looper lets the manager put a MaxAdView into the frame.
 * A MaxBannerListener built on the manager then receives a load failure and a display failure.
 * These come out as onBannerNetworkFailed and onBannerFailed on the manager's listeners, while the
 * impression and wrong-revenue callbacks stay silent.
 */
package mobi.garlavel.ads

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import co.`milavia`.bricks.ads.AdAnalyticData
import co.`milavia`.bricks.ads.BannerAdListener
import co.`milavia`.bricks.ads.MaxBannerListener
import co.`milavia`.bricks.ads.common.WrongRevenueTracker
import co.`milavia`.bricks.ads.maxbanner.InnerMaxImpressionListener
import co.`milavia`.bricks.ads.maxbanner.MaxBannerManager
import co.`milavia`.bricks.rx.Initializer
import com.applovin.mediation.MaxAdWaterfallInfo
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxErrorCode
import com.applovin.mediation.ads.MaxAdView
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The AppLovin MAX banner: once the ad SDKs are initialised the manager puts its MAX view into the
 * frame and loads it; the SDK's failures, told to the manager's MAX listener, reach its banner
 * listeners (the SDK itself serves nothing here).
 */
@RunWith(RobolectricTestRunner::class)
class MaxBannerManagerTest {

    @Test
    fun aStartedMaxBannerLoadsItsViewAndReportsTheNetworkFailure() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val impressions = mutableListOf<String>()
        // Observable.just(Any()) makes SDK initialisation succeed immediately.
        val manager = MaxBannerManager(activity, object : Initializer {
            override fun runInitialization(extras: Bundle): Observable<Any> = Observable.just(Any())
        }, "max-banner-unit", object : InnerMaxImpressionListener {
            // Both tracking callbacks write to one list, so any impression or wrong-revenue report
            // would show up in the final check.
            override fun onImpression(adType: String, tierName: String, revenue: Double) { impressions += tierName }
        }, false, object : WrongRevenueTracker {
            override fun trackWrongRevenue(tierName: String) { impressions += "wrong $tierName" }
        }, "sdk-key")
        val failures = mutableListOf<String?>()
        manager.addBannerAdListener(object : BannerAdListener {
            override fun onBannerNetworkFailed(adAnalyticData: AdAnalyticData) { failures += "network ${adAnalyticData.errorMessage}" }
            override fun onBannerFailed(adAnalyticData: AdAnalyticData) { failures += "display ${adAnalyticData.errorMessage}" }
        })
        // A stub NO_FILL error whose message is expected to travel to the listeners.
        val noFill = object : MaxError {
            override fun getCode() = MaxErrorCode.NO_FILL
            override fun getMessage() = "No Fill"
            override fun getWaterfall(): MaxAdWaterfallInfo? = null
            override fun getAdLoadFailureInfo(): String? = null
        }
        val frame = FrameLayout(activity)

        manager.bind(frame)
        manager.startAd()
        // The view is added only after the main looper runs the work queued by startAd.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(frame.getChildAt(0) is MaxAdView)

        val sdkListener = MaxBannerListener(manager)
        // A load failure maps to onBannerNetworkFailed and a display failure to onBannerFailed,
        // each carrying the error's message.
        sdkListener.onAdLoadFailed("max-banner-unit", noFill)
        sdkListener.onAdDisplayFailed(null, noFill)

        assertEquals(listOf("network No Fill", "display No Fill"), failures)
        assertEquals(emptyList<String>(), impressions)
        manager.destroy()
    }
}
