package mobi.garlavel.debugpanel.view

import io.palaima.debugdrawer.base.DebugModuleAdapter

/**
 * A drawer module of the ads debug panel: what it changed is kept only when the panel's save
 * action calls [save].
 */
abstract class GarlaVelDebugModule : DebugModuleAdapter() {

    abstract fun save()
}
