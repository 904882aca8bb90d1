package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import mobi.garlavel.app.controllers.ApplicationController
import mobi.garlavel.international.manager.RegionIdentifyListener
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.rest.content.Region
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup

/**
 * Restores the region the app last identified (else the local one, [LocalRegionStartup]) and tells [ApplicationController] when the region
 * is identified (its analytics) or changes (the settings are requested again for it).
 */
class RegionStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(
        DIStartup::class.java,
        PrivacyStartup::class.java,
        LocalRegionStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> {
        return dependencies
    }

    class Init @Inject constructor(
        private val manager: RegionManager,
        private val controller: ApplicationController,
    ) : Initializer {

        override suspend fun performInit() {
            manager.registerRegionIdentifyCallback(object : RegionIdentifyListener {
                override fun onIdentifiedCountryChanged(country: Region) = controller.onRegionChanged()

                override fun onIdentifiedCountryComplete(country: Region) = controller.onRegionIdentified(country)
            })
            manager.restore()
        }
    }
}
