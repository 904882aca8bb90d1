/*
 * Returns one constant header whatever region the manager reports; the regionManager argument is
 * never read.
 */
package mobi.garlavel.config.ifunnyx

import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.international.manager.RegionManager

class GarlaVelXRegionHeaderConfig : RegionHeaderConfig() {

    override fun getRegionHeader(regionManager: RegionManager): String {
        return HEADER_VALUE_GARLAVEL_X
    }

    companion object {
        private const val HEADER_VALUE_GARLAVEL_X = "garlaVelX"
    }
}
