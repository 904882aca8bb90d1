package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import mobi.garlavel.analytics.system.SystemInfoWatcher
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup

/**
 * Starts the system watchers (battery, low memory, frame rate, player) that the analytics features
 * turn on, so it runs once the features of the start are in place.
 */
class SystemInfoWatcherStartup(
    context: Context,
    init: () -> Init,
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(
        DIStartup::class.java,
        FeaturesSwapStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> {
        return dependencies
    }

    class Init @Inject constructor(private val watcher: SystemInfoWatcher) : Initializer {

        override suspend fun performInit() {
            watcher.start()
        }
    }
}
