package mobi.garlavel.debugpanel.ads

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs

/**
 * The ads debug panel's state in the app's preferences (the debug modules take it); no file calls
 * a member of it.
 */
class AdsDebugPanelManager @Inject constructor(
    private val prefs: Prefs
)
