package mobi.garlavel.ads.headerbidding

import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.os.Looper
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.headerbidding.adapters.HeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AppodealHBData
import co.`milavia`.bricks.ads.headerbidding.controllers.engine_v3.BannerHeaderBiddingControllerV3
import co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters.AppodealBannerHeaderBiddingAdapterV3
import co.`milavia`.bricks.ads.headerbidding.listeners.HeaderBiddingListener
import co.`milavia`.bricks.ads.headerbidding.logs.IHeaderBiddingLogger
import co.`milavia`.bricks.ads.headerbidding.logs.KeywordsRequestLogParams
import co.`milavia`.bricks.ads.headerbidding.providers.AppodealException
import co.`milavia`.bricks.ads.headerbidding.storage.BannerBidsStorage
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidsComparator
import co.`milavia`.bricks.ads.miteza.AppodealBannerInHouseBidding
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController.InitializationSDK
import co.`milavia`.bricks.ads.util.init.SimpleInitializerProvider
import co.`milavia`.bricks.ads.util.init.global.LazySdkInitializationControllerInitializer
import co.`milavia`.bricks.ads.util.init.lazy.AppodealInitializer
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import com.miteza.error.MiteZaErrorCode
import com.miteza.factory.MiteZaViewFactory
import com.miteza.util.BannerAdType
import com.miteza.view.DefaultBannerAdListener
import com.miteza.view.MiteZaView
import io.bidmachine.BidMachine
import io.bidmachine.banner.BannerRequest
import io.bidmachine.utils.Gender
import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Appodeal (BidMachine) banner bidding adapter: the stand-in SDK has no demand, so the engine
 * hears of the failure and hands the banner no keywords; and the lazy initializer that starts
 * BidMachine with the bid's seller id after the consent; the in-house banner the bid names loads the
 * bid's request in BidMachine's banner view.
 */
@RunWith(RobolectricTestRunner::class)
class AppodealBiddingTest {

    private val events = mutableListOf<String>()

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

    private val data = AppodealHBData(RuntimeEnvironment.getApplication(), "seller-1", true, 60_000L)

    private fun setUpSdks(appodeal: Initializer) {
        val initializers = mapOf(InitializationSDK.APPODEAL to appodeal)
        LazySdkInitializationControllerInitializer(SimpleInitializerProvider(initializers, initializers.keys.toList()))
            .runInitialization(Bundle.EMPTY).test()
    }

    @After
    fun tearDown() = LazyInitializationsController.INSTANCE.setInitializerProvider(null)

    private fun <T> TestObserver<T>.idle() = apply {
        repeat(400) {
            if (!isTerminated) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        }
    }

    @Test
    fun withNoFillTheEngineReportsAppodealFailedAndGivesNoKeywords() {
        setUpSdks(object : Initializer {
            override fun runInitialization(extras: Bundle): Observable<Any> = Observable.just(Unit)
        })
        val user = object : IUserDataProvider {
            override fun isTargetingAllowed() = true
            override fun getSex() = "male"
            override fun getBirthdayTimestamp() = -1L
            override fun getLocation(): Location? = null
        }
        val controller = BannerHeaderBiddingControllerV3(user, logger, BannerBidsStorage(BidsComparator())).apply {
            isEnabled = true
            adapters = listOf(
                AppodealBannerHeaderBiddingAdapterV3(data, false, true, false),
                AppodealBannerHeaderBiddingAdapterV3(data.copy(sellerId = ""), true, false, false)
            )
        }
        val loaded = mutableListOf<String>()
        controller.registerListener(object : HeaderBiddingListener {
            override fun onLoaded(adapter: HeaderBiddingAdapter, tookMillis: Long, bids: MutableList<Bid>, isPostBid: Boolean) {
                loaded += adapter.tierName
            }
            override fun onFailed(adapter: HeaderBiddingAdapter, tookMillis: Long, isPostBid: Boolean) = Unit
            override fun onTimedOut(adapter: HeaderBiddingAdapter, tookMillis: Long, isPostBid: Boolean) = Unit
        })

        controller.getHeaderBid(3).test().idle().assertComplete().assertNoValues()

        assertEquals(emptyList<String>(), loaded)
        assertEquals(setOf(
            "failed Appodeal MAX: request failed: No content",
            "failed Appodeal Inhouse: seller id is empty"
        ), events.toSet())
    }

    @Test
    fun theInitializerStartsBidMachineWithTheBidsSellerIdAfterTheConsent() {
        val gdpr = GdprState(isApplicable = true, isConsentAvailable = true, consentString = "TCF")
        setUpSdks(AppodealInitializer(RuntimeEnvironment.getApplication(), Observable.just(gdpr)))

        LazyInitializationsController.INSTANCE.ensureSDK(InitializationSDK.APPODEAL).test()
            .assertError(IllegalArgumentException::class.java)
        assertFalse(BidMachine.isInitialized())

        // 1990-06-01 in millis
        AppodealBannerHeaderBiddingAdapterV3(data, false, false, false).getKeywords("female", 644_198_400_000L)
            .test().idle().assertError(AppodealException::class.java)

        assertEquals("seller-1", BidMachine.getSellerId())
        assertEquals(true, BidMachine.getSubjectToGDPR())
        assertTrue(BidMachine.hasConsent())
        assertEquals("TCF", BidMachine.getConsentString())
        assertEquals(Gender.Female, BidMachine.getTargetingParams().gender)
        assertEquals(1990, BidMachine.getTargetingParams().birthdayYear)
        assertTrue(BidMachine.isTestMode())
    }

    @Test
    fun theInHouseBannerLoadsTheBidsRequestAndFailsWithoutOne() {
        setUpSdks(object : Initializer {
            override fun runInitialization(extras: Bundle): Observable<Any> = Observable.just(Unit)
        })
        val failures = mutableListOf<MiteZaErrorCode>()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        fun load(extras: Map<String, Any>) {
            val banner = MiteZaViewFactory.createMiteZa(activity)
            banner.setBannerAdListener(object : DefaultBannerAdListener() {
                override fun onBannerNetworkFailed(banner: MiteZaView, errorCode: MiteZaErrorCode) {
                    failures += errorCode
                }
            })
            banner.setLocalExtras(HashMap<String, Any>(extras).apply {
                put("adapterNameKey", AppodealBannerInHouseBidding::class.java.canonicalName!!)
                put("BIDDING_TIER_NAME", "Appodeal Banner HB")
                put("miteZaBannerAdType", BannerAdType.Appodeal)
            })
            banner.loadAd(MiteZaView.MiteZaAdSize.HEIGHT_50)
            repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        }

        load(mapOf("APPODEAL_REQUEST" to BannerRequest(), "APPODEAL_SELLER_ID" to "seller-1"))
        load(mapOf("APPODEAL_SELLER_ID" to "seller-1"))

        assertEquals(listOf(MiteZaErrorCode.UNSPECIFIED, MiteZaErrorCode.ADAPTER_CONFIGURATION_ERROR), failures)
    }
}
