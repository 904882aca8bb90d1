package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as StartupInitializer
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobi.garlavel.app.ads.AdLimitTrackingController
import mobi.garlavel.app.controllers.BitmapPoolMemoryController
import mobi.garlavel.app.stability.GarlaVelExceptionHandler
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.privacy.ccpa.CcpaConsentWatcher
import mobi.garlavel.privacy.gdpr.GdprConsentController
import mobi.garlavel.privacy.lgpd.LgpdConsentWatcher
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.WelcomeToastController
import mobi.garlavel.splash.GetRegionController
import mobi.garlavel.util.ActivityLifecycleReporter

/**
 * Starts the app-wide managers at start: the crash handler, the screens' lifecycle log, the CCPA
 * and LGPD choices kept for the ad SDKs, the device's limit-ad-tracking answer asked again, and the
 * greeting of a new sign-in. The auth session (AuthSessionManagerStartup) and the bitmap pool's
 * memory watch (CommonLifecycleObserversStartup) are started by their own steps; the GDPR consents
 * reach the ad SDKs through their initializers, and the region lookup runs with the splash.
 */
class CommonManagersStartup(
    context: Context,
    init: () -> StartupInitializer,
) : LazyMainProcessOnlyStartup(context, init) {

    override fun dependencies() = listOf<Class<out Startup>>(DIStartup::class.java, PrivacyStartup::class.java)

    class Init @Inject constructor(
        authSessionManager: AuthSessionManager,
        private val garlaVelExceptionHandler: GarlaVelExceptionHandler,
        private val activityLifecycleReporter: ActivityLifecycleReporter,
        private val welcomeToastController: WelcomeToastController,
        gdprConsentController: GdprConsentController,
        private val ccpaConsentWatcher: CcpaConsentWatcher,
        private val lgpdConsentWatcher: LgpdConsentWatcher,
        private val adLimitTrackingController: AdLimitTrackingController,
        getRegionController: GetRegionController,
        bitmapPoolMemoryController: BitmapPoolMemoryController,
    ) : StartupInitializer {

        override suspend fun performInit() {
            coroutineScope {
                launch {
                    garlaVelExceptionHandler.setup()
                }
                launch {
                    activityLifecycleReporter.register()
                }
                launch {
                    ccpaConsentWatcher.watch()
                }
                launch {
                    lgpdConsentWatcher.watch()
                }
                launch {
                    adLimitTrackingController.update()
                }
                launch {
                    welcomeToastController.start()
                }
            }
        }
    }
}
