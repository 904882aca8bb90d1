/*
 * Reacts to app-wide visibility and region events. When the app becomes visible it cancels cleanup
 * jobs and starts geo and push updates; once an accepted installation id arrives, it requests
 * feature and experiment settings. When the app becomes invisible it stops geo and schedules those
 * cleanup jobs. Every settings request goes through requestSettings, which needs a current region
 * and at least one requestable manager, and a region change resets updated settings and forces a
 * new request. Until onUISessionReady is called, a registered lifecycle callback sends other
 * activities back to the splash screen.
 */
package mobi.garlavel.app.controllers

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import co.`milavia`.bricks.extras.activity.SimpleActivityLifecycleCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.answers.AnalyticsWrapper
import mobi.garlavel.analytics.appleft.FullscreenVideoAdActivityLifecycleCallbacks
import mobi.garlavel.analytics.flyer.AppsFlyerLogger
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.analytics.inner.InnerStatIntervalManager
import mobi.garlavel.analytics.time.TimeGapType
import mobi.garlavel.analytics.time.TimeToStartController
import mobi.garlavel.app.AppOpenSourceController
import mobi.garlavel.app.ApplicationStateController
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.app.settings.di.annotations.Experiments
import mobi.garlavel.app.settings.di.annotations.Features
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.app.start.regular.FirstStartLifecycleStartup
import mobi.garlavel.di.service.AppServiceLocator
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.main.ad.AdBlockerController
import mobi.garlavel.map.GeoAnalyticsManager
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.map.GeoSender
import mobi.garlavel.notifications.PushNotificationHandler
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.push.register.PushRegisterManager
import mobi.garlavel.rest.content.Region
import mobi.garlavel.safenet.SafetyNetManager
import mobi.garlavel.splash.SplashActivity
import mobi.garlavel.splash.StartActivity
import mobi.garlavel.timezone.TimezoneManager
import mobi.garlavel.util.google.PlayServicesAvailabilityController

/**
 * Single instance whose init registers its activity lifecycle callbacks on the Application, so
 * they apply to every activity created after construction.
 */
@Singleton
class ApplicationController @Inject constructor(
    appServiceLocator: AppServiceLocator,
    private val application: Application,
    private val appsFlyerLogger: AppsFlyerLogger,
    private val innerStat: InnerStat,
    private val appOpenSourceController: AppOpenSourceController,
    @Features private val featuresManager: AppSettingsManagerFacade,
    @Experiments private val experimentsManager: AppSettingsManagerFacade,
    private val regionManager: RegionManager,
    private val appInstallationManager: AppInstallationManager,
    private val pushRegisterManager: PushRegisterManager,
    private val jobRunnerProxy: JobRunnerProxy,
    private val safetyNetManager: SafetyNetManager,
    private val privacyController: PrivacyController,
    private val geoSender: GeoSender,
    private val applicationStateController: ApplicationStateController,
    private val versionManager: VersionManager,
    private val innerStatIntervalManager: InnerStatIntervalManager,
    private val pushNotificationHandler: PushNotificationHandler,
    private val geoAnalyticsManager: GeoAnalyticsManager,
    private val geoCriterion: GeoCriterion,
    private val timezoneManager: TimezoneManager,
    private val firstStartLifecycleStartupInit: FirstStartLifecycleStartup.Init,
    private val adBlockedController: AdBlockerController,
    videoAdActivityLifecycleCallbacks: FullscreenVideoAdActivityLifecycleCallbacks?
) {

    /**
     * Set only by onUISessionReady and never cleared here; SplashRedirectCallback reads it to
     * decide whether to redirect.
     */
    private var uiSessionInited = false

    init {
        application.registerActivityLifecycleCallbacks(videoAdActivityLifecycleCallbacks)
        application.registerActivityLifecycleCallbacks(SplashRedirectCallback())
    }

    @VisibleForTesting
    val experimentsManagerFacade: AppSettingsManagerFacade
        get() = experimentsManager

    @VisibleForTesting
    val featuresManagerFacade: AppSettingsManagerFacade
        get() = featuresManager

    fun isUISessionInited() = uiSessionInited

    /**
     * Schedules the vacuum and media cache clear jobs that onAppVisible cancels, and stops the geo
     * sender that onAppVisible restarts through tryToStartGeoCheck.
     */
    fun onAppInvisible() {
        adBlockedController.onAppInvisible()
        innerStatIntervalManager.onAppInvisible()
        pushRegisterManager.requestUpdate()
        geoSender.stop()
        applicationStateController.onAppInvisible()
        jobRunnerProxy.jobRunner.runVacuumRunner()
        jobRunnerProxy.jobRunner.runMediaCacheClearJob()
    }

    /**
     * Only records Play Services availability, an app open and a retention event; no state of this
     * controller changes.
     */
    fun onAppUsable() {
        innerStat.trackGooglePlayServicesAvailability(PlayServicesAvailabilityController.isGooglePlayServicesAvailable(application))
        appOpenSourceController.trackAppOpen()
        appsFlyerLogger.trackRetention()
    }

    fun onAppVisible() {
        jobRunnerProxy.jobRunner.runGAIDUpdater()
        // Cancels the cleanup jobs that onAppInvisible scheduled, so they are dropped while the
        // app is in the foreground.
        jobRunnerProxy.jobRunner.cancelMediaCacheClearJob()
        jobRunnerProxy.jobRunner.cancelVacuumRunner()
        safetyNetManager.init()
        applicationStateController.onAppVisible()
        versionManager.onStart()
        pushNotificationHandler.trackNotificationsEnabled()
        geoAnalyticsManager.trackGeoEnabled(geoCriterion.hasGeoPermission())
        pushRegisterManager.requestUpdate()
        geoSender.tryToStartGeoCheck()
        timezoneManager.updateTimezoneIfNeeded()

        // Each visible call adds a new subscription; every accepted installation id it emits
        // triggers a non-forced settings request on the main thread.
        appInstallationManager.acceptedInstallationRx
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { installationId -> requestSettingsRefresh(installationId) }
        // Only the first accepted-state value is taken, and the result is not used here.
        privacyController
                .getAccepted(PrivacyController.UpdateStrategy.UPDATE)
                .take(1)
                .subscribe()

        adBlockedController.onAppVisible()
    }

    /**
     * The installation id is not used; its arrival only decides when the request runs.
     */
    private fun requestSettingsRefresh(installationId: String) = requestSettings(false)

    /**
     * The reset comes first, so the forced request that follows starts from cleared params.
     */
    private fun resetAndRequestSettings(installationId: String) {
        resetUpdatedSettings()
        requestSettings(true)
    }

    private fun requestSettings(force: Boolean) {
        val region = regionManager.getCurrentRegion()
        if (region == null) {
            return
        }

        // The request goes ahead when at least one manager can be requested. For example, if
        // features gives false and experiments gives true, it continues, and both requestParams
        // calls below still run.
        if (!featuresManager.canBeRequested(force) && !experimentsManager.canBeRequested(force)) {
            return
        }

        // The backend time gap starts only when neither manager already has a request running, so
        // a request in flight does not restart the timer.
        if (!featuresManager.isAlreadyRunning && !experimentsManager.isAlreadyRunning) {
            TimeToStartController.start(TimeGapType.BACKEND)
        }

        experimentsManager.requestParams(force)
        featuresManager.requestParams(force)

        // A new timer controller is created for each request that gets this far.
        FeaturesAndExperimentsTimerController(featuresManager, experimentsManager).requestStart()
    }

    /**
     * Each call adds a subscription that resets settings and forces a request for every accepted
     * installation id emitted.
     */
    fun onRegionChanged() {
        appInstallationManager.acceptedInstallationRx
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { resetAndRequestSettings(it) }
    }

    /**
     * Only a manager whose params were updated is reset; the other one is left as it is.
     */
    private fun resetUpdatedSettings() {
        if (experimentsManager.isParamsUpdated) {
            experimentsManager.reset(true, false)
        }
        if (featuresManager.isParamsUpdated) {
            featuresManager.reset(true, false)
        }
    }

    /**
     * Spaces are removed from the localized region name, so "New Zealand" becomes "NewZealand".
     */
    fun onRegionIdentified(country: Region) {
        AnalyticsWrapper.setUserProperty(
            "Region",
            country.getRegionName(application).replace(" ", "")
        )
    }

    fun onUISessionReady() {
        uiSessionInited = true
    }

    /**
     * Sends the user back to the splash screen when an activity is created before the UI session is ready.
     */
    private inner class SplashRedirectCallback : SimpleActivityLifecycleCallback() {

        /**
         * SplashActivity and StartActivity are exempt; without that check, the splash started here
         * would itself be redirected again in a loop.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity !is SplashActivity && activity !is StartActivity && !isUISessionInited()) {
                // Starts the splash through the application context, then finishes the activity
                // that was being created.
                application.startActivity(Navigator.resetToSplash(application))
                activity.finish()
            }
        }
    }
}
