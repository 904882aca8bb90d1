/*
 * Region header that ignores the RegionManager argument and always returns the fixed string
 * "KekeDE".
 */
package mobi.garlavel.config.kekede

import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.international.manager.RegionManager

internal class KekeDERegionHeaderConfig : RegionHeaderConfig() {

    override fun getRegionHeader(regionManager: RegionManager): String {
        return "KekeDE"
    }

    private companion object
}
