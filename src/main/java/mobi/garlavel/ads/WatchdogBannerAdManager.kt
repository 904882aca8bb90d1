package mobi.garlavel.ads

import co.`milavia`.bricks.ads.AdAnalyticData
import co.`milavia`.bricks.ads.BannerAdListener
import co.`milavia`.bricks.ads.BannerAdManagerBase
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The watchdog of the activities' banners: learns the shown banner's network and the user's
 * clicks from the banner events of the managers it listens to.
 */
@Singleton
class WatchdogBannerAdManager @Inject constructor() : WatchdogAdManager(), BannerAdListener {

    fun listenFor(manager: BannerAdManagerBase) = manager.addBannerAdListener(this)

    fun stopListenFor(manager: BannerAdManagerBase) = manager.removeBannerAdListener(this)

    override fun onBannerShown(adAnalyticData: AdAnalyticData) = onAdNetShown(adAnalyticData.tierName)

    override fun onBannerClicked(adAnalyticData: AdAnalyticData) = onUserClick()
}
