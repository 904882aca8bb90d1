/*
 * Drives the in-house banner rotation end to end under Robolectric, with stubbed user data, a
 * silent logger and one header-bidding adapter that always bids for NumberedBanner. startRotation
 * wires a bidding controller, rotation params and an initializer that is ready at once into an
 * InHouseMediationBannerManager. It also records shown tiers and network failures, binds the
 * manager to a frame and starts it. The tests then pump the main looper with idleUntil and
 * idleFor, and read the visible numbered text through shownText. NumberedBanner.served is a shared
 * static counter, so startRotation resets it before each run.
 */
package mobi.garlavel.ads

import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import co.`milavia`.bricks.ads.AdAnalyticData
import co.`milavia`.bricks.ads.BannerAdListener
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.headerbidding.adapters.BannerHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.cache.BidResponseController
import co.`milavia`.bricks.ads.headerbidding.cache.IBidResponseManagersProvider
import co.`milavia`.bricks.ads.headerbidding.controllers.engine_v3.BannerHeaderBiddingControllerV3
import co.`milavia`.bricks.ads.headerbidding.logs.IHeaderBiddingLogger
import co.`milavia`.bricks.ads.headerbidding.logs.KeywordsRequestLogParams
import co.`milavia`.bricks.ads.headerbidding.adapters.HeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.storage.BannerBidsStorage
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidType
import co.`milavia`.bricks.ads.headerbidding.storage.BidsComparator
import co.`milavia`.bricks.ads.in_house_mediation.InHouseMediationBannerManager
import co.`milavia`.bricks.ads.rotation.RotationParams
import co.`milavia`.bricks.ads.rotation.RotationType
import co.`milavia`.bricks.rx.Initializer
import com.common.interfaces.AdCreativeIdBundle
import com.miteza.adapter.CommonBannerInHouseBaseAd
import com.miteza.error.MiteZaErrorCode
import com.miteza.util.BannerAdType
import com.miteza.view.MiteZaView
import com.miteza.view.baseAd.AdData
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The in-house banner rotation: the manager's view loads its slots through header bidding and the
 * in-house SDK, shows the first loaded ad and switches to the next one every rotation period.
 */
@RunWith(RobolectricTestRunner::class)
class InHouseRotationTest {

    /** The ad network of the winning bid: it fills every request with a numbered text banner. */
    class NumberedBanner : CommonBannerInHouseBaseAd() {
        /**
         * Each load hands back a new TextView numbered with the pre-incremented counter, so the
         * first ad served reads ad 1 and the second reads ad 2.
         */
        override fun load(context: Context, adData: AdData) {
            notifyBannerLoaded(TextView(context).apply { text = "ad ${++served}" })
        }

        /**
         * No creative ids are reported for these ads.
         */
        override fun getAdCreativeIdBundle(): AdCreativeIdBundle? = null

        companion object {
            /**
             * Kept on the companion so the tests can read it without a handle on the adapter
             * instance; it outlives a test, hence the reset in startRotation.
             */
            var served = 0
        }
    }

    private val user = object : IUserDataProvider {
        // Targeting is refused, and sex, birthday and location are empty, zero or null.
        override fun isTargetingAllowed() = false
        override fun getSex() = ""
        override fun getBirthdayTimestamp() = 0L
        override fun getLocation(): Location? = null
    }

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
     * Every keywords request gets one banner bid of 1.0. Its extras name the adapter class to
     * load, the ad type, and the tier name that later appears in the shown list.
     */
    private val inHouseBidder = object : BannerHeaderBiddingAdapter<Bid> {
        override val tierName = "InHouse"
        override val tag = tierName
        override val sourceName: String? = null
        // Observable.just emits the bid and completes at once, so bidding never waits; the fourth
        // value is an uptime one minute after the call.
        override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> =
            Observable.just(Bid(1.0, BidType.BANNER, "inhouse", SystemClock.uptimeMillis() + 60_000, mapOf(
                "adapterNameKey" to NumberedBanner::class.java.name,
                "miteZaBannerAdType" to BannerAdType.MiteZaHTML,
                "BIDDING_TIER_NAME" to "InHouse HB"
            )))
    }

    /**
     * Polls the condition for at most 400 rounds, running pending main-looper tasks and sleeping 5
     * ms between checks, about 2 s plus the tasks' time. When time runs out it returns silently,
     * so a stuck rotation shows up as a failed assertion after it, not here.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            if (done()) return
            // The sleep lets work on other threads move on before the looper is idled again.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * The frame's first child is taken to be the rotation's FrameLayout, and among its MiteZaView
     * slots only a visible one holding content counts. singleOrNull gives null both when no slot
     * is showing and when more than one is, so a double display fails the comparison.
     */
    private fun shownText(frame: FrameLayout): String? {
        val rotation = frame.getChildAt(0) as FrameLayout
        return (0 until rotation.childCount).map { rotation.getChildAt(it) }
            .filterIsInstance<MiteZaView>()
            .filter { it.visibility == View.VISIBLE && it.childCount > 0 }
            .map { (it.getChildAt(0) as TextView).text.toString() }
            .singleOrNull()
    }

    /**
     * JUnit builds a fresh test instance for each method, so these lists start empty in each test.
     */
    private val shown = mutableListOf<String?>()
    private val failed = mutableListOf<String?>()

    private fun startRotation(frame: FrameLayout, beforeStart: (InHouseMediationBannerManager) -> Unit = {}): InHouseMediationBannerManager {
        NumberedBanner.served = 0
        // The controller is enabled with the single in-house bidder, so every slot's bid comes
        // from it.
        val biddingController = BannerHeaderBiddingControllerV3(user, logger, BannerBidsStorage(BidsComparator())).apply {
            isEnabled = true
            adapters = listOf(inHouseBidder)
        }
        // The tests lean on these values: they expect two ads to load up front, rotate with a 30 s
        // idle that matches 30_000L, and retry with a 1 s idle that matches 1_000L.
        val params = RotationParams(RotationType.MULTIPLE_AD_VIEWS, 0L, 30_000L, 2, 1, Int.MAX_VALUE, false, 1_000L)
        val sdksReady = object : Initializer {
            override fun runInitialization(extras: Bundle): Observable<Any> = Observable.just(Any())
        }
        // The BidResponseController gets a provider that overrides nothing.
        val manager = InHouseMediationBannerManager(frame.context, biddingController, params, sdksReady, user,
            BidResponseController(object : IBidResponseManagersProvider {}))
        // The listener goes on before bind and startAd so that the first show or failure is not
        // missed.
        manager.addBannerAdListener(object : BannerAdListener {
            override fun onBannerShown(adAnalyticData: AdAnalyticData) {
                shown += adAnalyticData.tierName
            }

            override fun onBannerNetworkFailed(adAnalyticData: AdAnalyticData) {
                failed += adAnalyticData.error?.toString()
            }
        })
        manager.bind(frame)
        // Runs after bind but before startAd, so a ban set here is already in force for the first
        // load.
        beforeStart(manager)
        manager.startAd()
        manager.resumeAd(false)
        return manager
    }

    /**
     * Each call builds a fresh activity and makes the frame its content, so the frame is attached
     * to a window.
     */
    private fun frame() = Robolectric.buildActivity(Activity::class.java).setup().get().let { activity ->
        FrameLayout(activity).also { activity.setContentView(it) }
    }

    @Test
    fun theRotationShowsTheFirstLoadedAdThenSwitchesToTheNextOne() {
        val frame = frame()
        val manager = startRotation(frame)
        idleUntil { NumberedBanner.served == 2 }

        // The first ad is on screen; the second slot has loaded its ad and waits for its turn.
        assertEquals("ad 1", shownText(frame))
        assertEquals(2, NumberedBanner.served)

        // Moving the paused main looper's clock 30 s forward runs the rotation work due at the end
        // of the period.
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS)
        idleUntil { NumberedBanner.served == 3 }

        // The rotation period is over: the waiting ad replaces the first, whose slot loads again.
        assertEquals("ad 2", shownText(frame))
        assertEquals(3, NumberedBanner.served)
        // There are two shows, each reporting the tier name taken from the bid's
        // BIDDING_TIER_NAME.
        assertEquals(listOf("InHouse HB", "InHouse HB"), shown)
        manager.destroy()
    }

    @Test
    fun aBannedAdapterFailsItsSlotWhichRetriesAfterTheRetryRateUntilPermitted() {
        val frame = frame()
        // The ban is keyed by the same adapter class name that the bid's extras carry.
        val manager = startRotation(frame) { it.banAdapter(NumberedBanner::class.java.name) }
        idleUntil { failed.isNotEmpty() }
        // One more idle runs tasks posted after the failure callback, so the assertions see a
        // settled state.
        shadowOf(Looper.getMainLooper()).idle()

        // The banned network is never asked; the slot fails and waits for its retry.
        assertEquals(0, NumberedBanner.served)
        // A banned adapter shows up as NETWORK_NO_FILL, not as an error code of its own.
        assertEquals(listOf(MiteZaErrorCode.NETWORK_NO_FILL.toString()), failed)
        assertEquals(null, shownText(frame))

        // Permitting alone loads nothing; the slot still waits for its retry.
        manager.permitAdapter(NumberedBanner::class.java.name)
        // One second matches the 1_000L retry value in the rotation params.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        idleUntil { shownText(frame) != null }

        assertEquals("ad 1", shownText(frame))
        // The retry succeeded, so no second failure was added.
        assertEquals(1, failed.size)
        manager.destroy()
    }
}
