package mobi.garlavel.international

import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.international.domain.RegionCode

/**
 * The project's region features: on where the project's config has regions to tell apart (more
 * than the unknown one), so that the app finds the user's local region by itself
 * ([LocalRegionProvider] matches only the config's regions).
 */
class RegionFeatures private constructor(val isEnabled: Boolean) {

    companion object {
        @JvmStatic
        fun get(): RegionFeatures =
            RegionFeatures(ConfigProvider.getCurrentConfig().regions.any { it != RegionCode.UNKNOWN })
    }
}
