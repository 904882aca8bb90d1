/*
 * Runs BannerHeaderBiddingControllerV3 with three VerizonBannerHeaderBiddingAdapterV3 instances:
 * one with both ids, which gets no fill, and two with ids cleared, which fail validation. An
 * always-succeeding Verizon initializer is registered in the global LazyInitializationsController
 * for the test and removed in tearDown. The logger records only failures. The test pumps the main
 * looper until getHeaderBid terminates, then expects completion with no value and the three
 * failure messages in sorted order.
 */
package mobi.garlavel.ads.headerbidding

import android.location.Location
import android.os.Bundle
import android.os.Looper
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.headerbidding.adapters.HeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.VerizonHBData
import co.`milavia`.bricks.ads.headerbidding.controllers.engine_v3.BannerHeaderBiddingControllerV3
import co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters.VerizonBannerHeaderBiddingAdapterV3
import co.`milavia`.bricks.ads.headerbidding.logs.IHeaderBiddingLogger
import co.`milavia`.bricks.ads.headerbidding.logs.KeywordsRequestLogParams
import co.`milavia`.bricks.ads.headerbidding.storage.BannerBidsStorage
import co.`milavia`.bricks.ads.headerbidding.storage.BidsComparator
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController.InitializationSDK
import co.`milavia`.bricks.ads.util.init.SimpleInitializerProvider
import co.`milavia`.bricks.rx.Initializer
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Verizon banner bidding adapter in the banner header-bidding engine: the Verizon stand-in has
 * no demand, so the engine hears of the failure and hands the banner no keywords; a placement
 * without site or placement id fails before any request.
 */
@RunWith(RobolectricTestRunner::class)
class VerizonBannerBiddingTest {

    // The engine logs each adapter's failure on its own io thread.
    private val events = java.util.Collections.synchronizedList(mutableListOf<String>())

    /**
     * Fixed targeting data that the controller passes to each adapter it asks.
     */
    private val user = object : IUserDataProvider {
        override fun isTargetingAllowed() = true
        override fun getSex() = "female"
        override fun getBirthdayTimestamp() = -1L
        override fun getLocation(): Location? = null
    }

    /**
     * Every callback except logFailed is a no-op; a null adapter would appear as "null" in the
     * recorded line.
     */
    private val logger = object : IHeaderBiddingLogger {
        override fun logTimeout(adapter: HeaderBiddingAdapter) = Unit
        override fun logEmpty() = Unit
        override fun logDisabled() = Unit
        override fun logKeywordsReceived(adapter: HeaderBiddingAdapter, keywords: String?) = Unit
        override fun logDone(keywords: String?) = Unit
        override fun logFailed(adapter: HeaderBiddingAdapter?, errorMessage: String?) {
            events += "failed ${adapter?.tierName}: $errorMessage"
        }
        override fun logKeywordsRequested(adapter: HeaderBiddingAdapter, keywordsRequestLogParams: KeywordsRequestLogParams) = Unit
    }

    @After
    fun tearDown() = LazyInitializationsController.INSTANCE.setInitializerProvider(null)

    @Test
    fun withNoDemandOrNoIdsTheEngineReportsTheFailuresAndGivesNoKeywords() {
        val verizon = mapOf<InitializationSDK, Initializer>(InitializationSDK.VERIZON to object : Initializer {
            override fun runInitialization(extras: Bundle): Observable<Any> = Observable.just(Unit)
        })
        // Only VERIZON is registered, so the adapters' SDK lookup reaches an initializer that
        // emits once and completes.
        LazyInitializationsController.INSTANCE.setInitializerProvider(SimpleInitializerProvider(verizon, verizon.keys.toList()))
        val data = VerizonHBData(RuntimeEnvironment.getApplication(), "site-1", "placement-1", 60_000L)
        val controller = BannerHeaderBiddingControllerV3(user, logger, BannerBidsStorage(BidsComparator())).apply {
            isEnabled = true
            // With both ids empty the message names placementId, so that id is checked first;
            // clearing siteId alone gives the siteId message.
            adapters = listOf(VerizonBannerHeaderBiddingAdapterV3(data),
                VerizonBannerHeaderBiddingAdapterV3(data.copy(placementId = "", siteId = "")),
                VerizonBannerHeaderBiddingAdapterV3(data.copy(siteId = "")))
        }

        // Pumps the main looper up to 400 times, 5 ms apart, until the engine's result reaches the
        // observer.
        val observer = controller.getHeaderBid(3).test()
        repeat(400) {
            if (!observer.isTerminated) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        }

        observer.assertComplete().assertNoValues()
        // Sorted because the adapters fail on separate threads in no fixed order; all three carry
        // the tier name "Verizon".
        assertEquals(listOf(
            "failed Verizon: No fill for placement placement-1",
            "failed Verizon: verizon banner bidding placementId is null",
            "failed Verizon: verizon banner bidding siteId is null"
        ), events.sorted())
    }
}
