/*
 * Picks the region header value from the region manager's current region code.
 */
package mobi.garlavel.config.garlavel

import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.international.manager.RegionManager

class GarlaVelRegionHeaderConfig : RegionHeaderConfig() {

    private val defaultRegionHeader = "garlaVel"
    private val brazilRegionHeader = "garlaVelBrazil"

    override fun getRegionHeader(regionManager: RegionManager): String {
        // A null current region, or any code other than BRAZIL such as USA or UNKNOWN, falls back
        // to the default header.
        return when (regionManager.getCurrentRegion()?.regionCode) {
            RegionCode.BRAZIL -> brazilRegionHeader
            else -> defaultRegionHeader
        }
    }
}
