package mobi.garlavel.debugpanel

import javax.inject.Inject
import mobi.garlavel.BuildConfig

/** Whether this build has the debug panel (and the debug views of events and params it drives). */
class DebugPanelCriterion @Inject constructor() {

    fun isAvailable(): Boolean = BuildConfig.IS_DEBUG_PANEL_ENABLED

    val isDebugPanelEnabled: Boolean
        get() = isAvailable()
}
