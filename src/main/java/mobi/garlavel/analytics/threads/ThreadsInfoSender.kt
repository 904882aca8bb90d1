/*
 * Starts a background loop at most once, and only when the threads-analytics feature flag is on.
 * The loop takes a thread dump on the computation scheduler, waits the configured number of
 * seconds after each dump completes, and then takes another. Each dump is passed to the logs
 * facade together with banner-ad details copied from the current crash-log info.
 */
package mobi.garlavel.analytics.threads

import co.`milavia`.bricks.rx.exSubscribe
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.logs.LogsFacade
import mobi.garlavel.analytics.logs.LogsInfoWatcher
import mobi.garlavel.analytics.logs.crash.BannerAdInfo
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

@Singleton
class ThreadsInfoSender @Inject constructor(
        private val threadsDumpCreator: ThreadsDumpCreator,
        private val logsFacade: LogsFacade,
        private val logsInfoWatcher: LogsInfoWatcher,
        private val appFeaturesHelper: GarlaVelAppFeaturesHelper) {

    private var initialized = false

    fun init() {
        if (initialized) {
            return
        }
        val threadAnalyticsParam = appFeaturesHelper.threadsAnalyticsParams
        if (threadAnalyticsParam.isEnabled.not()) {
            return
        }
        // Set only after the flag check, so a call made while the feature is off leaves init free
        // to start the loop on a later call; the interval is read once here and never refreshed.
        initialized = true
        val intervalInSeconds = threadAnalyticsParam.threadsDumpCreationTimeIntervalInSeconds
        threadsDumpCreator.dump
                .subscribeOn(Schedulers.computation())
                .repeatWhen { objectObservable ->
                    objectObservable.delay(intervalInSeconds, TimeUnit.SECONDS)
                }
                .exSubscribe({ dump ->
                    sendDump(dump)
                })
    }

    private fun sendDump(dump: ThreadsDumpCreator.Dump) {
        val crashInfo = logsInfoWatcher.getCrashLogsInfo()
        val bannerAdInfo = BannerAdInfo(crashInfo.bannerLastSuccess, crashInfo.bannerLastFailed, crashInfo.bannerLastLoading,
                crashInfo.bannerLastAction, crashInfo.bannerLastShown, crashInfo.bannerLastActionTimeSeconds)
        logsFacade.threadsDump(dump, bannerAdInfo)
    }
}
