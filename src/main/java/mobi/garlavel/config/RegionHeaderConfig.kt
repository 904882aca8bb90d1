package mobi.garlavel.config

import mobi.garlavel.international.manager.RegionManager

/**
 * The project header value the app sends for the current region.
 */
abstract class RegionHeaderConfig {
    abstract fun getRegionHeader(regionManager: RegionManager): String
}
