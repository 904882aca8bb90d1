package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerStatIntervalManager
import mobi.garlavel.analytics.logs.LogsManager
import mobi.garlavel.analytics.threads.ThreadPoolTrimResultSender
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.cache.MediaCacheManager

/**
 * Runs once the start's features are in place ([FeaturesSwapStartup]): the in-house stats'
 * send intervals, read from the features when the app was made, follow the features that came.
 * The logs, the media cache and the trim results read their features when they use them.
 */
class AfterFeaturesStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(FeaturesSwapStartup::class.java)

    override fun dependencies(): List<Class<out Startup>> = dependencies

    class Init @Inject constructor(
        logsManager: LogsManager,
        mediaCacheManager: MediaCacheManager,
        threadPoolTrimResultSender: ThreadPoolTrimResultSender,
        private val innerStatIntervalManager: InnerStatIntervalManager,
        appFeaturesHelper: GarlaVelAppFeaturesHelper,
    ) : Initializer {

        override suspend fun performInit() {
            innerStatIntervalManager.onFeaturedUpdated()
        }
    }
}
