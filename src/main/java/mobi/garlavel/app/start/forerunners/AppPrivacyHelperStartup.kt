/*
 * Passes the privacy provider from the app's startup DI component to PrivacyHelper. This happens
 * only after the declared PrefsStartup and RxStartup steps.
 */
package mobi.garlavel.app.start.forerunners

import co.`milavia`.start.Startup
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.start.commons.MainProcessOnlyStartup
import rq0.PrivacyHelper

class AppPrivacyHelperStartup(private val garlaVelApplication: GarlaVelApplication) : MainProcessOnlyStartup(garlaVelApplication) {

    private val dependencies: List<Class<out Startup>> = listOf(
        PrefsStartup::class.java,
        RxStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> {
        return dependencies
    }

    override suspend fun execute() {
        // The provider is looked up through startupComponent().privacyComponent() each time
        // execute() runs, so those components must be available by then.
        PrivacyHelper.init(garlaVelApplication.startupComponent().privacyComponent().privacyProvider())
    }
}
