/*
 * In the main process only, calls the init lambda and tells PrivacyController that REST is ready.
 * It waits on three dependencies: the graph, the loaded Prefs, and the REST client made by
 * OnAppCreatedStartup.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.app.start.forerunners.PrefsStartup
import mobi.garlavel.privacy.PrivacyController

/**
 * Lets [PrivacyController] send its privacy status request once [OnAppCreatedStartup] has made the
 * REST client and its privacy requests.
 */
class PrivacyStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    /**
     * OnAppCreatedStartup's Init takes PrivacyRetrofit from the graph, and PrefsStartup loads the
     * Prefs file. Both are listed with DIStartup.
     */
    private val dependencies: List<Class<out Startup>> = listOf(
        DIStartup::class.java,
        PrefsStartup::class.java,
        OnAppCreatedStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> {
        return dependencies
    }

    /**
     * The controller is injected, so nothing is built before the init lambda is called.
     */
    class Init @Inject constructor(private val controller: PrivacyController) : Initializer {

        override suspend fun performInit() {
            // The one call this step makes; what the controller sends, and when, is decided inside
            // onRestIsReady.
            controller.onRestIsReady()
        }
    }
}
