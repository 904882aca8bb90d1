package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import mobi.garlavel.BuildConfig
import mobi.garlavel.app.controllers.VersionManager
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.app.start.forerunners.PrefsStartup

/**
 * Stores the version the app was first installed with and tells [VersionManager] whether this
 * version is an update.
 */
class VersionManagerStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(
        DIStartup::class.java,
        PrefsStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> {
        return dependencies
    }

    class Init @Inject constructor(
        private val manager: VersionManager,
        private val prefs: Prefs,
    ) : Initializer {

        override suspend fun performInit() {
            if (!prefs.contains(Prefs.PREF_FIRST_INSTALL_VERSION)) {
                // An app that has launched before without this key was installed with a version
                // older than any that stores it.
                val firstVersion = if (prefs.contains(Prefs.PREF_FIRST_LAUNCH)) UNKNOWN_OLD_VERSION else BuildConfig.VERSION_CODE
                prefs.putInt(Prefs.PREF_FIRST_INSTALL_VERSION, firstVersion)
            }
            manager.init(BuildConfig.VERSION_CODE)
        }
    }

    private companion object {
        const val UNKNOWN_OLD_VERSION = 0
    }
}
