package mobi.garlavel.app.controllers

import mobi.garlavel.app.start.AppInitWatcher

/**
 * Base of the controllers of components that the system may create before the application has
 * initialised (receivers, services, activities): their work waits for it.
 */
abstract class AppInitAwaitController {

    protected fun runAfterAppInit(action: () -> Unit) {
        AppInitWatcher.runAfterAppInit(action)
    }
}
