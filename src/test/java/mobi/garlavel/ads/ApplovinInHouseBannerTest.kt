package mobi.garlavel.ads

import android.app.Activity
import android.os.Looper
import android.view.View
import com.miteza.adapter.AdLifecycleListener
import com.miteza.adapter.InlineAdAdapter
import com.miteza.error.MiteZaErrorCode
import com.miteza.error.MiteZaErrorInfo
import com.miteza.util.AdSize
import com.miteza.util.BannerAdType
import com.miteza.view.baseAd.AdData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The in-house SDK's banner adapter makes the AppLovin MAX banner that a waterfall entry names, by
 * class name; without the entry's SDK key and ad unit, or an activity for the MAX view, it loads
 * nothing (AppLovin MAX itself can't answer here: no SDK key of this app can be had).
 */
@RunWith(RobolectricTestRunner::class)
class ApplovinInHouseBannerTest {

    private val outcomes = mutableListOf<Any>()

    private fun load(adapterName: String, serverExtras: Map<String, String>, fromActivity: Boolean = true) {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adData = AdData.Builder().adapterName(adapterName).tierName("").bannerAdType(BannerAdType.ApplovinV2)
            .adSize(AdSize.AD_320x50).waterfallRevenue(0.0015).serverExtras(serverExtras).build()
        InlineAdAdapter(if (fromActivity) activity else activity.application, adapterName, adData)
            .load(object : AdLifecycleListener.LoadListener {
                override fun onAdLoaded(banner: View?) { outcomes += "loaded" }
                override fun onAdLoadFailed(errorInfo: MiteZaErrorInfo) { outcomes += errorInfo.getMiteZaErrorCode() }
            })
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun aMaxEntryWithoutKeyOrAdUnitOrActivityIsAConfigurationError() {
        val v2 = "co.milavia.bricks.ads.miteza.banner.ApplovinBannerBiddingV2"
        load(v2, mapOf("ad_unit" to "max-unit"))
        load("co.milavia.bricks.ads.miteza.banner.ApplovinAdaptiveBannerBidding", mapOf("sdk_key" to "key"))
        load(v2, mapOf("sdk_key" to "key", "ad_unit" to "max-unit"), fromActivity = false)

        assertEquals(List(3) { MiteZaErrorCode.ADAPTER_CONFIGURATION_ERROR }, outcomes)
    }
}
