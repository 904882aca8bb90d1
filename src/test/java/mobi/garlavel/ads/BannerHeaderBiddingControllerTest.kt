/*
 * Tests BannerHeaderBiddingControllerV3 with inline adapters whose bids come from lambdas, a user
 * provider that allows targeting, and a logger that ignores every call. Each test builds a fresh
 * controller over a new BannerBidsStorage and registers a listener that records loads, failures
 * and timeouts per tier. The request helper subscribes to getHeaderBid and pumps the main looper
 * until the result terminates. Tests then check the BannerKeywordsData emitted and the listener
 * events.
 */
package mobi.garlavel.ads

import android.location.Location
import android.os.Looper
import android.os.SystemClock
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.headerbidding.adapters.BannerHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.HeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.controllers.IBannerHeaderBiddingController
import co.`milavia`.bricks.ads.headerbidding.controllers.engine_v3.BannerHeaderBiddingControllerV3
import co.`milavia`.bricks.ads.headerbidding.keywords.BannerKeywordsData
import co.`milavia`.bricks.ads.headerbidding.listeners.HeaderBiddingListener
import co.`milavia`.bricks.ads.headerbidding.logs.IHeaderBiddingLogger
import co.`milavia`.bricks.ads.headerbidding.logs.KeywordsRequestLogParams
import co.`milavia`.bricks.ads.headerbidding.storage.BannerBidsStorage
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidType
import co.`milavia`.bricks.ads.headerbidding.storage.BidsComparator
import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Banner header bidding: the adapters' bids meet in the storage, the best live one becomes the
 * banner's price keywords, and a lost bid is offered again.
 */
@RunWith(RobolectricTestRunner::class)
class BannerHeaderBiddingControllerTest {

    /**
     * getKeywords ignores the sex and birthday arguments and calls the lambda anew each time, so
     * one adapter can answer differently on each request.
     */
    private class Adapter(override val tierName: String, private val bids: () -> Observable<Bid>) :
        BannerHeaderBiddingAdapter<Bid> {
        override val tag = tierName
        override val sourceName: String? = null
        override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long) = bids()
    }

    private val user = object : IUserDataProvider {
        override fun isTargetingAllowed() = true
        override fun getSex() = "f"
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
     * A synchronized list, so adding from listener callbacks and reading from the test thread go
     * through one lock.
     */
    private val events: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    private val listener = object : HeaderBiddingListener {
        override fun onLoaded(adapter: HeaderBiddingAdapter, tookMillis: Long, bids: MutableList<Bid>, isPostBid: Boolean) {
            events += "loaded ${adapter.tierName} ${bids.size} post=$isPostBid"
        }
        override fun onFailed(adapter: HeaderBiddingAdapter, tookMillis: Long, isPostBid: Boolean) {
            events += "failed ${adapter.tierName}"
        }
        override fun onTimedOut(adapter: HeaderBiddingAdapter, tookMillis: Long, isPostBid: Boolean) {
            events += "timed out ${adapter.tierName}"
        }
    }

    /**
     * The expiry is uptime plus 60 s, on the clock BidsStorageTest uses for expiry, so the bid
     * stays live for the whole test. Its extras carry the network name, which the keywords data is
     * expected to return.
     */
    private fun bid(cost: Double, network: String) =
        Bid(cost, BidType.BANNER, network, SystemClock.uptimeMillis() + 60_000, mapOf("NETWORK" to network))

    /**
     * isEnabled must be set, since the last test shows that a disabled controller answers with an
     * error.
     */
    private fun controller() = BannerHeaderBiddingControllerV3(user, logger, BannerBidsStorage(BidsComparator())).apply {
        isEnabled = true
        registerListener(listener)
    }

    /**
     * Idles the main looper and sleeps 5 ms, for up to 500 rounds (about 2.5 s), and returns as
     * soon as the observer terminates. If time runs out it returns an unterminated observer, and
     * the assertions on it then fail.
     */
    private fun request(controller: IBannerHeaderBiddingController): TestObserver<BannerKeywordsData> {
        val observer = controller.getHeaderBid(7).test()
        repeat(500) {
            if (observer.isTerminated) return observer
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return observer
    }

    @Test
    fun theBestBidOfAllAdaptersBecomesTheBannerKeywords() {
        val controller = controller()
        controller.adapters = listOf(
            Adapter("Amazon") { Observable.just(bid(0.8, "amazon")) },
            Adapter("Prebid") { Observable.error(IllegalStateException("no fill")) }
        )
        controller.postBidAdapters = listOf(Adapter("Smaato") { Observable.just(bid(1.5, "smaato")) })

        val observer = request(controller)

        // Smaato's 1.5 from the post-bid adapters beats Amazon's 0.8, and Prebid's error does not
        // fail the request. The cost appears in the keyword with two decimals, as "fc_bid:1.50",
        // and the map is the winning bid's extras.
        observer.assertComplete().assertValue(BannerKeywordsData("fc_bid:1.50", mapOf("NETWORK" to "smaato")))
        // Compared as a set, because the adapters may report in any order.
        assertEquals(setOf("loaded Amazon 1 post=false", "failed Prebid", "loaded Smaato 1 post=true"), events.toSet())
    }

    @Test
    fun aLostBidIsOfferedAgainAndClearedBidsAreGone() {
        val controller = controller()
        var first = true
        // Only the first call yields a 2.0 bid and later calls are empty, so any value from a
        // later request must come from the storage.
        controller.adapters = listOf(Adapter("Amazon") {
            if (first) Observable.just(bid(2.0, "amazon")).also { first = false } else Observable.empty()
        })

        request(controller).assertValue(BannerKeywordsData("fc_bid:2.00", mapOf("NETWORK" to "amazon")))
        // bidLose puts the lost bid back, so the next request returns the same keywords even
        // though the adapter now sends nothing.
        controller.bidLose()
        request(controller).assertValue(BannerKeywordsData("fc_bid:2.00", mapOf("NETWORK" to "amazon")))

        // After clearBids, with the adapter still empty, the request completes with no value and
        // no error.
        controller.clearBids()
        request(controller).assertComplete().assertNoValues()
    }

    @Test
    fun aSlowAdapterTimesOutAndADisabledControllerFails() {
        val controller = controller()
        // With a 50 ms timeout, an Observable.never adapter is reported as timed out, and the
        // request completes empty instead of failing.
        controller.timeoutMillis = 50
        controller.adapters = listOf(Adapter("Verizon") { Observable.never() })

        request(controller).assertComplete().assertNoValues()
        assertEquals(listOf("timed out Verizon"), events)

        // Once the controller is disabled, the request must end in exactly one error.
        controller.isEnabled = false
        assertTrue(request(controller).errorCount() == 1)
    }
}
