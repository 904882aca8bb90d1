/*
 * Reads the start-up timings kept by TimeToStartController and reports them as inner analytics
 * events in two cases. sendTimeStats closes the FULL, MODULES and BACKEND gaps, sends a
 * time-to-start event, then resets all timers and switches the controller off, so it reports at
 * most once unless isEnabled is set back to true. onStop sends a splash-left event built from the
 * same readings without stopping, resetting or disabling anything. It also logs which splash class
 * was left when the initializing barrier holds one. The companion turns activation of every timer
 * on or off.
 */
package mobi.garlavel.analytics.time

import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import javax.inject.Inject
import mobi.garlavel.analytics.answers.CommonAnalytics
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.splash.SplashInitializingBarrier

class TimeToStartLogger @Inject constructor(
        private val mInnerAnalytic: InnerAnalytic,
        private val mAnswersFacade: CommonAnalytics,
        private val mConnectivityMonitor: ConnectivityMonitor,
        private val barrierSplashInitializingBarrier: SplashInitializingBarrier) {

    companion object {

        fun activate() {
            TimeToStartController.setActivatedAll(true)
        }

        fun deactivate() {
            TimeToStartController.setActivatedAll(false)
        }
    }

    /**
     * Returns null for a gap that is still started or reads zero, so each of the four optional
     * values is sent only after its gap has finished with a nonzero time; for example, a
     * READS_SYNC timer that is still started gives null whatever time it holds.
     */
    private fun getCompletedTime(type: TimeGapType): Long? {
        if (TimeToStartController.isStarted(type)) {
            return null
        }
        val time = TimeToStartController.getTime(type)
        if (time == 0L) {
            return null
        }
        return time
    }

    fun sendTimeStats() {
        if (!TimeToStartController.isEnabled) {
            return
        }
        // Ends the overall gap and any module or backend gap still open, so that their times are
        // final in this report; the other gaps are read as they are.
        TimeToStartController.stop(TimeGapType.FULL)

        if (!TimeToStartController.isStopped(TimeGapType.MODULES)) {
            TimeToStartController.stop(TimeGapType.MODULES)
        }
        if (!TimeToStartController.isStopped(TimeGapType.BACKEND)) {
            TimeToStartController.stop(TimeGapType.BACKEND)
        }

        // Unlike the nullable values below, these nine are sent as read, whether or not their gap
        // has finished.
        val fullTimeSec: Long = TimeToStartController.getTime(TimeGapType.FULL)
        val modulesTimeSec: Long = TimeToStartController.getTime(TimeGapType.MODULES)
        val installationTimeSec: Long = TimeToStartController.getTime(TimeGapType.INSTALLATION)
        val backendTimeSec: Long = TimeToStartController.getTime(TimeGapType.BACKEND)
        val splashTimeSec: Long = TimeToStartController.getTime(TimeGapType.SPLASH)
        val gdprTimeSec: Long = TimeToStartController.getTime(TimeGapType.GDPR)
        val gvlTimeSec: Long = TimeToStartController.getTime(TimeGapType.GVL)
        val secProviderTimeSec: Long = TimeToStartController.getTime(TimeGapType.SEC_PROVIDER)
        val geoIpTimeSec: Long = TimeToStartController.getTime(TimeGapType.GEO_IP)
        val backendPrivacySec: Long? = getCompletedTime(TimeGapType.BACKEND_PRIVACY)
        val backendGeoIpSec: Long? = getCompletedTime(TimeGapType.BACKEND_GEO_IP)
        val backendSettingsSec: Long? = getCompletedTime(TimeGapType.BACKEND_SETTINGS)
        val readSyncTimeSec: Long? = getCompletedTime(TimeGapType.READS_SYNC)
        val networkName = mConnectivityMonitor.networkName

        mInnerAnalytic.innerEvents().trackTimeToStart(
                fullTimeSec,
                modulesTimeSec,
                installationTimeSec,
                backendTimeSec,
                splashTimeSec,
                gdprTimeSec,
                gvlTimeSec,
                geoIpTimeSec,
                secProviderTimeSec,
                readSyncTimeSec,
                networkName,
                backendPrivacySec,
                backendGeoIpSec,
                backendSettingsSec)

        TimeToStartController.resetAll()
        // Clearing the switch makes every later sendTimeStats and onStop return at once, and makes
        // every controller call give its disabled answer.
        TimeToStartController.isEnabled = false
    }

    fun onStop() {
        if (!TimeToStartController.isEnabled) {
            return
        }
        // Nothing is stopped first, so gaps that are still running are read in whatever state they
        // are in, and the four optional values stay null for them.
        val fullTimeSec: Long = TimeToStartController.getTime(TimeGapType.FULL)
        val splashTimeSec: Long = TimeToStartController.getTime(TimeGapType.SPLASH)
        val modulesTimeSec: Long = TimeToStartController.getTime(TimeGapType.MODULES)
        val installationTimeSec: Long = TimeToStartController.getTime(TimeGapType.INSTALLATION)
        val backendTimeSec: Long = TimeToStartController.getTime(TimeGapType.BACKEND)
        val gdprTimeSec: Long = TimeToStartController.getTime(TimeGapType.GDPR)
        val gvlTimeSec: Long = TimeToStartController.getTime(TimeGapType.GVL)
        val secProviderTimeSec: Long = TimeToStartController.getTime(TimeGapType.SEC_PROVIDER)
        val geoIpTimeSec: Long = TimeToStartController.getTime(TimeGapType.GEO_IP)
        val backendPrivacySec: Long? = getCompletedTime(TimeGapType.BACKEND_PRIVACY)
        val backendGeoIpSec: Long? = getCompletedTime(TimeGapType.BACKEND_GEO_IP)
        val backendSettingsSec: Long? = getCompletedTime(TimeGapType.BACKEND_SETTINGS)
        val readSyncTimeSec: Long? = getCompletedTime(TimeGapType.READS_SYNC)
        val networkName = mConnectivityMonitor.networkName

        // The leave-splash log is sent only when the barrier holds a value; the inner splash-left
        // event is sent either way.
        val leftSplashClass = barrierSplashInitializingBarrier.value
        if (leftSplashClass != null) {
            mAnswersFacade.logLeaveSplash(leftSplashClass)
        }

        mInnerAnalytic.innerEvents().trackSplashScreenLeft(
                fullTimeSec,
                modulesTimeSec,
                installationTimeSec,
                backendTimeSec,
                splashTimeSec,
                gdprTimeSec,
                gvlTimeSec,
                geoIpTimeSec,
                secProviderTimeSec,
                readSyncTimeSec,
                networkName,
                backendPrivacySec,
                backendGeoIpSec,
                backendSettingsSec)
    }
}
