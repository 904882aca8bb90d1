/*
 * Enables strict mode through the strict-mode component of the application's startup DI component.
 * Only execute() is overridden, so no dependencies are declared here.
 */
package mobi.garlavel.app.start.forerunners

import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.start.commons.MainProcessOnlyStartup

class StrictModeStartup(private val application: GarlaVelApplication) : MainProcessOnlyStartup(application) {

    override suspend fun execute() {
        application.startupComponent().strictModeComponent().enableStrictMode()
    }
}
