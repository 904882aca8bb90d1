/*
 * Supplies a fixed region header: getRegionHeader ignores the RegionManager and always returns
 * "AmericaBPV".
 */
package mobi.garlavel.config.americas

import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.international.manager.RegionManager

class AmericaBPVHeaderConfig : RegionHeaderConfig() {

    override fun getRegionHeader(regionManager: RegionManager): String = "AmericaBPV"

    private companion object
}
