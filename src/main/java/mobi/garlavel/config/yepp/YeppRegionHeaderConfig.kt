/*
 * Gives the yepp region header as a fixed string, whatever the RegionManager holds.
 */
package mobi.garlavel.config.yepp

import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.international.manager.RegionManager

class YeppRegionHeaderConfig : RegionHeaderConfig() {
    override fun getRegionHeader(regionManager: RegionManager) = "Yepp"

    private companion object
}
