/*
 * Starts an AnrManager for the application only when AnrConfig reports the feature as enabled.
 * Otherwise the step completes without doing anything.
 */
package mobi.garlavel.app.start.regular

import android.app.Application
import mobi.garlavel.app.start.commons.MainProcessOnlyStartup
import qx.AnrManager
import s9.AnrConfig

class AnrManagerStartup(private val application: Application) : MainProcessOnlyStartup(application) {

    override suspend fun execute() {
        if (AnrConfig.isEnabled()) {
            AnrManager(application).start()
        }
    }
}
