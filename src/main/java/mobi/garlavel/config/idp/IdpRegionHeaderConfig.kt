/*
 * Supplies a fixed region header: getRegionHeader ignores the RegionManager and always returns
 * "Russia".
 */
package mobi.garlavel.config.idp

import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.international.manager.RegionManager

class IdpRegionHeaderConfig : RegionHeaderConfig() {

    override fun getRegionHeader(regionManager: RegionManager): String = "Russia"

    private companion object
}
