package executors

import app.experiments.ExecutorThreadsConfig

/**
 * The app's executors' thread setup, from the extra fetch threads experiment once the experiments
 * came: while it is on, the ads' fetches go to the experiment's thread ids.
 */
object ExecutorThreadsConfigurator {

    @Volatile
    var adsThreadIds: List<Int> = emptyList()
        private set

    @JvmStatic
    fun configure(config: ExecutorThreadsConfig) {
        adsThreadIds = if (config.isExperimentEnabled()) config.getAdsThreadIds() else emptyList()
    }
}
