package mobi.garlavel.analytics.logs

import android.content.Context
import androidx.lifecycle.Lifecycle
import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import mobi.garlavel.analytics.AnalyticsSender
import mobi.garlavel.analytics.logs.events.LogEvent
import mobi.garlavel.app.AppOpenStateController
import mobi.garlavel.app.WebViewConfigurator
import mobi.garlavel.app.installation.InstallationRepository
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * Collects log events and sends them in batches as the "android_logs_garlavel" feature says (at
 * most its max events, at least every dispatch interval), each stamped with the install, the
 * network and the app's open state. As with in-house stats, nothing is sent before the
 * installation is accepted.
 */
@Singleton
class LogsManager @Inject constructor(
    @Named("application") lifecycle: Lifecycle,
    private val installationRepository: InstallationRepository,
    logsEventsSender: LogsEventsSender,
    private val context: Context,
    private val connectivityMonitor: ConnectivityMonitor,
    private val webViewConfigurator: WebViewConfigurator,
    private val featuresHelper: GarlaVelAppFeaturesHelper,
    appOpenStateController: AppOpenStateController
) {

    private val sender = AnalyticsSender(lifecycle, logsEventsSender, Enricher(), "Logs", appOpenStateController)

    init {
        sender.addPermission(AnalyticsSender.Permission.COLLECT)
    }

    fun onAcceptedInstallation() = sender.allPermissions()

    /** Dropped while the logs feature is off. */
    fun log(event: LogEvent) {
        val params = featuresHelper.logStatsParams
        if (!params.isEnabled()) return
        sender.sendEvent(event, false, AnalyticsSender.SendEventsSettings(
            params.maxEvents.toInt(), TimeUnit.SECONDS.toMillis(params.dispatchInterval), false, true))
    }

    /** Hands a batch of log events to the job that sends them. */
    interface LogsEventsSender : AnalyticsSender.EventsSender<LogEvent>

    private inner class Enricher : AnalyticsSender.Enricher<LogEvent> {
        override fun isEnriched(event: LogEvent) = event.isEnriched

        override fun performEnrich(event: LogEvent, appOpenStateController: AppOpenStateController) {
            event.enrich(installationRepository.getInstallationId(), context.packageName,
                connectivityMonitor.getNetworkConnectionType(), appOpenStateController.getState().name.lowercase())
        }
    }
}
