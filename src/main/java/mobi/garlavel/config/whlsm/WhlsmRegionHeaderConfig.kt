/*
 * Gives the whlsm region header as a fixed string, ignoring the passed RegionManager.
 */
package mobi.garlavel.config.whlsm

import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.international.manager.RegionManager

class WhlsmRegionHeaderConfig : RegionHeaderConfig() {
    override fun getRegionHeader(regionManager: RegionManager) = "WHLSM"

    private companion object
}
