package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as StartupInitializer
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobi.garlavel.app.stability.GarlaVelExceptionHandler
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.privacy.ccpa.CcpaConsentWatcher
import mobi.garlavel.social.auth.WelcomeToastController
import mobi.garlavel.util.ActivityLifecycleReporter

/**
 * Starts the app-wide managers at start: the crash handler, the screens' lifecycle log and the
 * CCPA choice kept for the ad SDKs, and the greeting of a new sign-in.
 */
class CommonManagersStartup(
    context: Context,
    init: () -> StartupInitializer,
) : LazyMainProcessOnlyStartup(context, init) {

    override fun dependencies() = listOf<Class<out Startup>>(DIStartup::class.java, PrivacyStartup::class.java)

    class Init @Inject constructor(
        private val garlaVelExceptionHandler: GarlaVelExceptionHandler,
        private val activityLifecycleReporter: ActivityLifecycleReporter,
        private val ccpaConsentWatcher: CcpaConsentWatcher,
        private val welcomeToastController: WelcomeToastController,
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
                    welcomeToastController.start()
                }
            }
        }
    }
}
