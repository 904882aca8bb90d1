/*
 * Keeps the latest status of each banner view for the banner ad managers it listens to. Shown
 * banners are stored as SHOW with their tier name and creative report, and cleared banners as
 * IDLE. Events are dropped while a manager reports itself paused. listenFor attaches both
 * listeners, and stopListenFor detaches them and empties the collected data.
 */
package co.`milavia`.bricks.ads.views

import android.util.ArrayMap
import android.view.View

import co.`milavia`.bricks.ads.AdAnalyticData
import co.`milavia`.bricks.ads.BannerAdListener
import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.ads.SimpleBannerAdManagerLifecycleListener

internal class BannerAdDataCollector {
    /**
     * Holds one entry per view, and each new event for a view overwrites the previous one.
     */
    val bannersData: MutableMap<View, BannerAdData> = ArrayMap()
    /**
     * A single flag is shared by every manager listened to, so the last resume change from any of
     * them applies to all.
     */
    private var resumed = true

    private val lifecycleListener = object : SimpleBannerAdManagerLifecycleListener() {

        override fun onBannerAdManagerResumedChanged(adManager: BannerAdManagerBase, resumed: Boolean) {
            this@BannerAdDataCollector.resumed = resumed
        }
    }

    private val bannerAdListener = object : BannerAdListener {
        override fun onBannerShown(adAnalyticData: AdAnalyticData) = recordBannerData(adAnalyticData,
                BannerAdData(bannerStatus = "SHOW",
                        tierName = adAnalyticData.tierName,
                        adCreativeIdBundle = adAnalyticData.adCreativeIdBundle?.toStringReport()))

        // Replaces any earlier SHOW entry for the same view, dropping its tier and creative data.
        override fun onBannerCleared(adAnalyticData: AdAnalyticData) = recordBannerData(adAnalyticData, BannerAdData(bannerStatus = "IDLE"))

        override fun onBannerGetPaid(adAnalyticData: AdAnalyticData) {
        }

        override fun onBannerKeywordsRequestFinished(adAnalyticData: AdAnalyticData) {
        }

        override fun onBannerKeywordsRequested(adAnalyticData: AdAnalyticData) {
        }
    }

    private fun recordBannerData(adAnalyticData: AdAnalyticData, data: BannerAdData) {
        if (!resumed) return
        // Events without a view are skipped, because the view is the map key.
        bannersData[adAnalyticData.view ?: return] = data
    }

    fun listenFor(bannerAdManagerBase: BannerAdManagerBase) = bannerAdManagerBase.let {
        it.addBannerAdListener(bannerAdListener)
        it.addLifecycleListener(lifecycleListener)
    }

    fun stopListenFor(bannerAdManagerBase: BannerAdManagerBase) = bannerAdManagerBase.let {
        it.removeBannerAdListener(bannerAdListener)
        it.removeLifecycleListener(lifecycleListener)
        // Clears every entry, including those recorded from other managers that are still being
        // listened to.
        bannersData.clear()
    }
}
