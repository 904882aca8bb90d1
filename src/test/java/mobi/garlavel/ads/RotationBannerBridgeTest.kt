/*
 * Builds a bare BannerAdManagerBase whose initializer emits at once and which makes no ad view. It
 * records an adType and tierName pair for each loaded and shown callback. A MoPubView is prepared
 * by hand: its local extras carry a bidding tier name, and its controller holds a bidding Prebid
 * banner response, which the bridge reads when told that the banner loaded and was shown.
 */
package mobi.garlavel.ads

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.ads.AdAnalyticData
import co.`milavia`.bricks.ads.BannerAdListener
import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.ads.RotationManagerBannerAdBridge
import co.`milavia`.bricks.ads.headerbidding.cache.BidResponseController
import co.`milavia`.bricks.ads.headerbidding.cache.IBidResponseManagersProvider
import co.`milavia`.bricks.rx.Initializer
import com.mopub.mobileads.MoPubView
import com.mopub.network.AdResponse
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rotation's bridge reports a load with the latest response's ad type and tier (the bid's tier
 * for a bidding line item), and a show with the tier of the ad on screen.
 */
@RunWith(RobolectricTestRunner::class)
class RotationBannerBridgeTest {

    @Test
    fun aLoadReportsTheLatestResponseAndAShowTheAdOnScreen() {
        val manager = object : BannerAdManagerBase(object : Initializer {
            override fun runInitialization(extras: Bundle): Observable<Any> = Observable.just(Any())
        }) {
            override fun createAdView(adFrame: ViewGroup): View? = null
        }
        val events = mutableListOf<Pair<String?, String?>>()
        manager.addBannerAdListener(object : BannerAdListener {
            override fun onBannerLoaded(adAnalyticData: AdAnalyticData) {
                events += adAnalyticData.adType to adAnalyticData.tierName
            }

            override fun onBannerShown(adAnalyticData: AdAnalyticData) {
                events += adAnalyticData.adType to adAnalyticData.tierName
            }
        })
        // The bid provider overrides nothing, so the controller works with the interface's
        // defaults.
        val bridge = RotationManagerBannerAdBridge(manager, BidResponseController(object : IBidResponseManagersProvider {}))
        val view = MoPubView(RuntimeEnvironment.getApplication())
        view.setLocalExtras(mapOf("BIDDING_TIER_NAME" to "Prebid HB 1.50"))
        // setBidding(true) marks the line item as bidding, which is why the load reports the tier
        // from BIDDING_TIER_NAME.
        view.getAdViewController()!!.setAdResponse(AdResponse.Builder()
            .setBaseAdClassName("com.mopub.mobileads.PrebidBannerBiddingAd").setBidding(true)
            .setServerExtras(emptyMap()).build())

        bridge.onBannerLoaded(view)
        bridge.onBannerShown(view)

        // The load gives the Prebid type with the extras' tier. The show gives MopubHTML with
        // EmptyResponse, so it does not reuse what the load reported.
        assertEquals(listOf("PrebidHB" to "Prebid HB 1.50", "MopubHTML" to "EmptyResponse"), events)
    }
}
