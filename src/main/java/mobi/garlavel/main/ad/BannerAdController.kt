package mobi.garlavel.main.ad

import android.view.View
import co.`milavia`.bricks.ads.views.BannerAdData

/**
 * The activity's banner under the feeds: shown or hidden (a View visibility), paused while
 * something covers it, and the last state of each banner view for a report of the ad.
 */
interface BannerAdController {

    fun setAdVisible(visibility: Int)

    fun pauseAd()

    fun resumeAd()

    fun getBannersData(): Map<View, BannerAdData>
}
