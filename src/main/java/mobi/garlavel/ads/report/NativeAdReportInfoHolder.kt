package mobi.garlavel.ads.report

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The native ad the user saw last: its network (tier) and creative, which a report of an ad
 * carries.
 */
@Singleton
class NativeAdReportInfoHolder @Inject constructor() {
    @Volatile
    var tierName: String? = null
        private set

    @Volatile
    var creativeInfo: String? = null
        private set

    fun onShown(tierName: String, creativeInfo: String?) {
        this.tierName = tierName
        this.creativeInfo = creativeInfo
    }
}
