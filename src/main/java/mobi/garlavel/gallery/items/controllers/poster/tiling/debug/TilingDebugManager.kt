/*
 * Stores the tiling debug overlay flag in Prefs under a fixed key. Each read and write goes to
 * Prefs directly, and an unset key reads as false.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling.debug

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.model.Manager
import javax.inject.Inject

class TilingDebugManager @Inject constructor(private val prefs: Prefs) : Manager {

    private companion object {
        const val KEY = "mobi.garlavel.gallery.items.controllers.poster.tiling.debug.TilingDebugController.KEY"
    }

    var isDebugOverlayEnabled: Boolean
        get() = prefs.getBoolean(KEY, false)
        set(enabled) = prefs.putBoolean(KEY, enabled)
}
