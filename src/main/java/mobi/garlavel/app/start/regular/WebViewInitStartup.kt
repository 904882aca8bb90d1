package mobi.garlavel.app.start.regular

import android.content.Context
import android.webkit.WebSettings
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import kotlinx.coroutines.withContext
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider

/**
 * Loads WebView once at start, on the main thread (WebView's own), so that the first web page or
 * web ad the app shows does not pay for it; after [WebConfiguratorStartup], which must give the
 * process its WebView folder before WebView is first used.
 */
class WebViewInitStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(
        WebConfiguratorStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> = dependencies

    class Init @Inject constructor(
        helper: GarlaVelAppExperimentsHelper,
        private val context: Context,
        private val dispatchers: CoroutinesDispatchersProvider,
    ) : Initializer {

        override suspend fun performInit() {
            withContext(dispatchers.mainDispatcher) {
                // the default user agent is read from a loaded WebView provider
                WebSettings.getDefaultUserAgent(context)
            }
        }
    }
}
