/*
 * Region header that ignores the RegionManager argument and always returns the fixed string
 * "99Memes".
 */
package mobi.garlavel.config.memes99

import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.international.manager.RegionManager

internal class Memes99HeaderConfig : RegionHeaderConfig() {
    override fun getRegionHeader(regionManager: RegionManager): String {
        return "99Memes"
    }

    private companion object
}
