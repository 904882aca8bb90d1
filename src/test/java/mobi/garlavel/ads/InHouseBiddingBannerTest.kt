/*
 * Each load builds an activity with a MiteZa banner as its content, collects onBannerNetworkFailed
 * codes into failures, and sets local extras naming the adapter class, the tier and the banner
 * type. It then loads at height 50 and idles the main looper. The shadow from MiteZaBannerTest
 * keeps the last web view, so lastPage can read the HTML given to loadDataWithBaseURL. The
 * Appodeal and Smaato tests install a lazy initializer provider that completes at once and clear
 * it in finally, so the singleton does not leak into other tests. Every test asserts the ordered
 * list of failure codes.
 */
package mobi.garlavel.ads

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import co.`milavia`.bricks.ads.miteza.AmazonBannerInHouseBidding
import co.`milavia`.bricks.ads.miteza.AppodealBannerInHouseBidding
import co.`milavia`.bricks.ads.miteza.AppodealRichMediaInHouseBidding
import co.`milavia`.bricks.ads.miteza.PrebidBannerInHouseBidding
import co.`milavia`.bricks.ads.miteza.SmaatoBannerInHouseBidding
import co.`milavia`.bricks.ads.util.init.InitializerProvider
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController.InitializationSDK
import co.`milavia`.bricks.rx.Initializer
import com.miteza.error.MiteZaErrorCode
import com.miteza.factory.MiteZaViewFactory
import com.miteza.util.BannerAdType
import com.miteza.view.DefaultBannerAdListener
import com.miteza.view.MiteZaView
import io.bidmachine.banner.BannerRequest
import io.bidmachine.richmedia.RichMediaRequest
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A bid that wins the banner is loaded by the in-house banner SDK through the adapter the bid
 * names: the Prebid and Amazon in-house bidding banners put their creative script in a web view,
 * and one without its keywords fails as a configuration error; the Appodeal one loads the bid's
 * BidMachine request in BidMachine's banner view; the Smaato one loads the bid's ad space in Smaato's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MiteZaBannerTest.PageKeepingShadowWebView::class])
class InHouseBiddingBannerTest {

    private val failures = mutableListOf<MiteZaErrorCode>()

    /**
     * The extras are copied into a HashMap so the three keys can be added; the adapter is named by
     * its canonical class name.
     */
    private fun load(adapter: Class<*>, type: BannerAdType, extras: Map<String, Any>) {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banner = MiteZaViewFactory.createMiteZa(activity)
        activity.setContentView(banner)
        banner.setBannerAdListener(object : DefaultBannerAdListener() {
            override fun onBannerNetworkFailed(banner: MiteZaView, errorCode: MiteZaErrorCode) {
                failures += errorCode
            }
        })
        banner.setLocalExtras(HashMap<String, Any>(extras).apply {
            put("adapterNameKey", adapter.canonicalName!!)
            put("BIDDING_TIER_NAME", "Tier")
            put("miteZaBannerAdType", type)
        })
        // Cleared first, so a load that renders nothing yields null instead of the previous page.
        MiteZaBannerTest.PageKeepingShadowWebView.lastPage = null
        banner.loadAd(MiteZaView.MiteZaAdSize.HEIGHT_50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Null when no web view received a page. Callers use orEmpty and pass the page as the
     * assertTrue message.
     */
    private fun lastPage(): String? =
        MiteZaBannerTest.PageKeepingShadowWebView.lastPage?.let { shadowOf(it).lastLoadDataWithBaseURL.data }

    @Test
    fun prebidAndAmazonBidsRenderTheirCreativeScriptsAndABidWithoutKeywordsFails() {
        // The keywords are comma-separated key:value pairs. The page must hold hb_cache_id as the
        // uuid and hb_cache_host as cacheHost.
        load(PrebidBannerInHouseBidding::class.java, BannerAdType.PrebidHB, mapOf("PREBID_FULL_KEYWORDS" to
            "hb_pb:0.50,hb_bidder:appnexus,hb_cache_id:c-1,hb_cache_host:cache.example.org,hb_cache_path:/cache,hb_size:320x50"))
        val prebidPage = lastPage().orEmpty()
        assertTrue(prebidPage, prebidPage.contains("uuid: \"c-1\"") && prebidPage.contains("cacheHost: \"cache.example.org\""))

        // amznslots, amzn_b and amzn_h must appear in the page as a quoted list in that order.
        load(AmazonBannerInHouseBidding::class.java, BannerAdType.AmazonHB, mapOf("AMAZON_FULL_KEYWORDS" to
            "amznslots:s320x50p1,amzn_b:bid-1,amzn_h:aax.example.com", "AMAZON_REVENUE" to 0.001))
        val amazonPage = lastPage().orEmpty()
        assertTrue(amazonPage, amazonPage.contains("\"s320x50p1\",\"bid-1\",\"aax.example.com\""))

        // Without keywords the load fails with ADAPTER_CONFIGURATION_ERROR. It is the only failure
        // expected, so the two loads above must not fail.
        load(PrebidBannerInHouseBidding::class.java, BannerAdType.PrebidHB, emptyMap())
        assertEquals(listOf(MiteZaErrorCode.ADAPTER_CONFIGURATION_ERROR), failures)
    }

    @Test
    fun appodealBidLoadsItsRequestInBidMachinesBannerAndFailsWithoutOne() {
        LazyInitializationsController.INSTANCE.setInitializerProvider(object : InitializerProvider {
            override val initializers: Map<InitializationSDK, Initializer> = mapOf(InitializationSDK.APPODEAL to object : Initializer {
                override fun runInitialization(extras: Bundle): Observable<Any> = Observable.just(Unit)
            })
            override val supportedSdk = listOf(InitializationSDK.APPODEAL)
        })
        try {
            // The first load has a request and the second has none. The asserted codes are
            // UNSPECIFIED for each load with a fresh request and ADAPTER_CONFIGURATION_ERROR for
            // the one without.
            load(AppodealBannerInHouseBidding::class.java, BannerAdType.Appodeal,
                mapOf("APPODEAL_REQUEST" to BannerRequest(), "APPODEAL_SELLER_ID" to "seller-1"))
            load(AppodealBannerInHouseBidding::class.java, BannerAdType.Appodeal, mapOf("APPODEAL_SELLER_ID" to "seller-1"))
            // A won rich media request loads in BidMachine's rich media view.
            load(AppodealRichMediaInHouseBidding::class.java, BannerAdType.Appodeal,
                mapOf("APPODEAL_REQUEST" to RichMediaRequest(), "APPODEAL_SELLER_ID" to "seller-1"))
        } finally {
            LazyInitializationsController.INSTANCE.setInitializerProvider(null)
        }
        assertEquals(listOf(MiteZaErrorCode.UNSPECIFIED, MiteZaErrorCode.ADAPTER_CONFIGURATION_ERROR,
            MiteZaErrorCode.UNSPECIFIED), failures)
    }

    @Test
    fun smaatoBidLoadsItsAdSpaceInSmaatosBannerAndFailsWithoutOne() {
        LazyInitializationsController.INSTANCE.setInitializerProvider(object : InitializerProvider {
            override val initializers: Map<InitializationSDK, Initializer> = mapOf(InitializationSDK.SMAATO to object : Initializer {
                override fun runInitialization(extras: Bundle): Observable<Any> = Observable.just(Unit)
            })
            override val supportedSdk = listOf(InitializationSDK.SMAATO)
        })
        try {
            // Full extras are expected to end in NETWORK_NO_FILL. The next load has only the
            // publisher id and must fail as a configuration error.
            load(SmaatoBannerInHouseBidding::class.java, BannerAdType.SmaatoHB, mapOf("SMAATO_PUBLISHER_ID" to "publisher-1",
                "SMAATO_AD_SPACE_AD" to "space-1", "SMAATO_REVENUE" to 0.002, "sma_ub_unique_id" to "ub-1"))
            load(SmaatoBannerInHouseBidding::class.java, BannerAdType.SmaatoHB, mapOf("SMAATO_PUBLISHER_ID" to "publisher-1"))
        } finally {
            LazyInitializationsController.INSTANCE.setInitializerProvider(null)
        }
        assertEquals(listOf(MiteZaErrorCode.NETWORK_NO_FILL, MiteZaErrorCode.ADAPTER_CONFIGURATION_ERROR), failures)
    }
}
