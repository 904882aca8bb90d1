/*
 * In the main process only, calls the init lambda and hands the Application to AuthSessionManager.
 * OnAppCreatedStartup lists this step among its dependencies.
 */
package mobi.garlavel.app.start.regular

import android.app.Application
import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Loads the stored auth session at start.
 */
class AuthSessionManagerStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    /**
     * DIStartup alone is listed, because the Init's AuthSessionManager comes from the graph.
     */
    private val dependencies: List<Class<out Startup>> = listOf(
        DIStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> {
        return dependencies
    }

    /**
     * The Application is injected here rather than taken from the startup's Context.
     */
    class Init @Inject constructor(
        private val application: Application,
        private val authSessionManager: AuthSessionManager,
    ) : Initializer {

        override suspend fun performInit() {
            // Suspends nothing itself: performInit returns as soon as init returns.
            authSessionManager.init(application)
        }
    }
}
