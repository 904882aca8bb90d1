/*
 * Builds a two-slot RotationBannerManager over a header-bidding controller with one stub bidder.
 * The device is kept offline so every MoPub load fails at once with NO_CONNECTION, and a banner
 * listener counts failures and keyword requests. The test first checks the loading slot's keywords
 * and local extras. It then moves the main looper clock to show one retry after the retry rate,
 * and the next load only after a full rotation period. idleUntil alternates main looper idling
 * with short real sleeps, for work that does not reach the looper at once.
 */
package mobi.garlavel.ads

import android.Manifest
import android.app.Activity
import android.location.Location
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.widget.FrameLayout
import co.`milavia`.bricks.ads.AdAnalyticData
import co.`milavia`.bricks.ads.AdExtraData
import co.`milavia`.bricks.ads.BannerAdListener
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.headerbidding.adapters.BannerHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.HeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.cache.BidResponseController
import co.`milavia`.bricks.ads.headerbidding.cache.IBidResponseManagersProvider
import co.`milavia`.bricks.ads.headerbidding.controllers.engine_v3.BannerHeaderBiddingControllerV3
import co.`milavia`.bricks.ads.headerbidding.logs.IHeaderBiddingLogger
import co.`milavia`.bricks.ads.headerbidding.logs.KeywordsRequestLogParams
import co.`milavia`.bricks.ads.headerbidding.price.PriceFormatter
import co.`milavia`.bricks.ads.headerbidding.storage.BannerBidsStorage
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidType
import co.`milavia`.bricks.ads.headerbidding.storage.BidsComparator
import co.`milavia`.bricks.ads.rotation.RotationBannerManager
import co.`milavia`.bricks.ads.rotation.RotationParams
import co.`milavia`.bricks.ads.rotation.RotationType
import co.`milavia`.bricks.rx.Initializer
import com.mopub.garlavel.MoPubErrorInfo
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The MoPub banner rotation through its manager: each slot asks header bidding for keywords,
 * loads its MoPubView with them before the app's default keywords, and a failed load (no MoPub ad
 * server here: the device is offline) is retried after the retry rate until the tries run out,
 * then again after a rotation period.
 */
@RunWith(RobolectricTestRunner::class)
class MoPubRotationTest {

    /**
     * The user disallows targeting and has no sex, birthday or location; the stub bidder ignores
     * the values it is passed.
     */
    private val user = object : IUserDataProvider {
        override fun isTargetingAllowed() = false
        override fun getSex() = ""
        override fun getBirthdayTimestamp() = 0L
        override fun getLocation(): Location? = null
    }

    /**
     * Every log call is a no-op; the test reads no logs.
     */
    private val logger = object : IHeaderBiddingLogger {
        override fun logTimeout(adapter: HeaderBiddingAdapter) = Unit
        override fun logEmpty() = Unit
        override fun logDisabled() = Unit
        override fun logKeywordsReceived(adapter: HeaderBiddingAdapter, keywords: String?) = Unit
        override fun logDone(keywords: String?) = Unit
        override fun logFailed(adapter: HeaderBiddingAdapter?, errorMessage: String?) = Unit
        override fun logKeywordsRequested(adapter: HeaderBiddingAdapter, keywordsRequestLogParams: KeywordsRequestLogParams) = Unit
    }

    /**
     * The stub bidder at once emits one banner bid at 1.5, which expires 600,000 ms (ten minutes)
     * after the current uptime. Its extras carry the tier name that the loading slot later shows
     * in its local extras.
     */
    private val bidder = object : BannerHeaderBiddingAdapter<Bid> {
        override val tierName = "Prebid"
        override val tag = tierName
        override val sourceName: String? = null
        override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> =
            Observable.just(Bid(1.5, BidType.BANNER, "prebid", SystemClock.uptimeMillis() + 600_000,
                mapOf("BIDDING_TIER_NAME" to "Prebid HB 1.50")))
    }

    /**
     * Polls up to 400 times: each round checks the condition, idles the main looper and sleeps 5
     * ms of real time. After about 2,000 ms of sleeping it gives up without failing, and the
     * assertions that follow catch a condition that never came true.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun aSlotLoadsWithTheBidKeywordsAndRetriesItsFailedLoadsUntilTheTriesRunOut() {
        val app = RuntimeEnvironment.getApplication()
        // The device is offline, so MoPub answers each load at once with no connection.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        // Offline, each load fails at once, so the failures list counts loads.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val frame = FrameLayout(activity).also { activity.setContentView(it) }

        // Header bidding is enabled with the single stub bidder, and its bids are kept in a banner
        // storage ordered by the comparator.
        val bidding = BannerHeaderBiddingControllerV3(user, logger, BannerBidsStorage(BidsComparator())).apply {
            isEnabled = true
            adapters = listOf(bidder)
        }
        // Read against the timeline below, 1,000 ms is the retry rate and 30,000 ms the wait after
        // the tries run out.
        val params = RotationParams(RotationType.MULTIPLE_AD_VIEWS, 0L, 30_000L, 2, 1, 2, false, 1_000L)
        // The SDK start completes at once, so the manager can load without waiting.
        val sdksReady = object : Initializer {
            override fun runInitialization(extras: Bundle): Observable<Any> = Observable.just(Any())
        }
        // Two ad units for the two slots; AdExtraData 1.2 and 34 become the app_version and
        // app_build keywords asserted below.
        val manager = RotationBannerManager(activity, bidding, listOf("unit-a", "unit-b"), params,
            AdExtraData("1.2", 34), sdksReady, user, BidResponseController(object : IBidResponseManagersProvider {}))
        val failures = mutableListOf<MoPubErrorCode>()
        var keywordRequests = 0
        // failures records each MoPub error code, and keywordRequests counts each bid request.
        manager.addBannerAdListener(object : BannerAdListener {
            override fun onBannerFailed(adAnalyticData: AdAnalyticData) {
                failures += (adAnalyticData.error as MoPubErrorInfo).getMoPubErrorCode()
            }

            override fun onBannerKeywordsRequested(adAnalyticData: AdAnalyticData) {
                keywordRequests++
            }
        })
        // The frame is bound, then the ads are started and resumed; the first failure is awaited
        // only after all three steps.
        manager.bind(frame)
        manager.startAd()
        manager.resumeAd(false)
        idleUntil { failures.isNotEmpty() }

        // The shown slot waits; the other one asked for a bid and loaded with its keywords first.
        val rotation = frame.getChildAt(0) as FrameLayout
        // Only MoPubView children count as slots, and exactly two are expected, one for each ad
        // unit.
        val slots = (0 until rotation.childCount).map { rotation.getChildAt(it) }.filterIsInstance<MoPubView>()
        assertEquals(2, slots.size)
        // The slot that loaded is the one whose keywords contain app_build and whose local extras
        // are not empty; single fails if both slots match or neither does.
        val loading = slots.single { it.getKeywords()!!.contains("app_build") && it.getLocalExtras().isNotEmpty() }
        // Bid keywords come before the app's: the price formatter's keywords for 1.5, then
        // app_version:1.2 and app_build:34.
        assertEquals(PriceFormatter.toKeywords(1.5) + ",app_version:1.2,app_build:34", loading.getKeywords())
        assertEquals("Prebid HB 1.50", loading.getLocalExtras()["BIDDING_TIER_NAME"])
        assertEquals(listOf(MoPubErrorCode.NO_CONNECTION), failures)

        // One retry after the retry rate; then the tries are used up and the slot waits a period.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        // The retry, one second after the first failure, gives the second failure.
        idleUntil { failures.size == 2 }
        // After 29 more seconds the clock is at 30 s and there are still two failures, so the wait
        // runs from the second failure at 1 s.
        shadowOf(Looper.getMainLooper()).idleFor(29, TimeUnit.SECONDS)
        assertEquals(2, failures.size)
        // At 31 s, 30 s have passed since the retry failed, and the slot loads a third time.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        idleUntil { failures.size == 3 }
        assertEquals(3, failures.size)
        // Three keyword requests for three loads: each load, retries included, asks the bidder
        // again.
        assertEquals(3, keywordRequests)
        manager.destroy()
    }
}
