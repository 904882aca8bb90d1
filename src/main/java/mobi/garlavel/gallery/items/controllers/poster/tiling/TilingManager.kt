/*
 * Gives read-only access to the tiling settings; isEnabled and preloadPercentage query the
 * experiments helper again on every read. debugOverlayEnabled always returns false, whatever the
 * stored debug setting is.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.gallery.items.controllers.poster.tiling.debug.TilingDebugManager
import javax.inject.Inject

class TilingManager @Inject constructor(
        private val debugManager: TilingDebugManager,
        private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) {

    fun debugOverlayEnabled() = false

    val isEnabled
        get() = appExperimentsHelper.contentBitmapsTiling.shouldUseContentTilingBitmaps

    /**
     * Converted to Float here. The presenter reads this only once, when it is constructed.
     */
    val preloadPercentage
        get() = appExperimentsHelper.contentBitmapsTiling.preloadPercentage.toFloat()
}
