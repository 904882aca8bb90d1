package mobi.garlavel.ads.report

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The banner the user saw last: its network (tier) and creative, which a report of the banner
 * carries.
 */
@Singleton
class BannerAdReportWatcher @Inject constructor() {
    @Volatile
    var tierName: String? = null
        private set

    @Volatile
    var creativeInfo: String? = null
        private set

    fun onBannerShown(tierName: String?, creativeInfo: String?) {
        this.tierName = tierName
        this.creativeInfo = creativeInfo
    }
}
