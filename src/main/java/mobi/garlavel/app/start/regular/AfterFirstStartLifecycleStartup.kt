package mobi.garlavel.app.start.regular

import android.app.Application
import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import mobi.garlavel.analytics.logs.SaveBundleLogger
import mobi.garlavel.app.start.FacebookInitializer
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.audio.AudioController
import mobi.garlavel.messenger.MessengerInitializer

/**
 * After the first-start step: the messenger's open state follows the screens, the volume keys of
 * a shown screen reach the audio listeners (AudioController), and the screens' saved states are
 * logged (SaveBundleLogger). The Facebook SDK is a stand-in here: nothing to start.
 */
class AfterFirstStartLifecycleStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(
        DIStartup::class.java,
        FirstStartLifecycleStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> {
        return dependencies
    }

    class Init @Inject constructor(
        private val application: Application,
        private val messengerInitializer: MessengerInitializer,
        private val audioController: AudioController,
        private val saveBundleLogger: SaveBundleLogger,
        facebookInitializer: FacebookInitializer,
    ) : Initializer {

        override suspend fun performInit() {
            messengerInitializer.init()
            audioController.init()
            saveBundleLogger.init(application)
        }
    }
}
