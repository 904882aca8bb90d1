package mobi.garlavel.main.ad

import android.view.View
import co.`milavia`.bricks.ads.views.BannerAdData

/**
 * The banner controller while no banner is set up (RealBannerAdController and its banner manager
 * are not in the build): nothing to show, pause or report.
 */
class FakeBannerAdController : BannerAdController {

    override fun setAdVisible(visibility: Int) = Unit

    override fun pauseAd() = Unit

    override fun resumeAd() = Unit

    override fun getBannersData(): Map<View, BannerAdData> = emptyMap()
}
