package mobi.garlavel.app.controllers

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.gallery.tutorials.TutorialFirstLaunchProvider

/**
 * Knows the version the app was first installed with and the dates of its launches
 * ([Prefs.PREF_FIRST_LAUNCH], [Prefs.PREF_SECOND_LAUNCH], [Prefs.PREF_LAST_LAUNCH]).
 */
@Singleton
class VersionManager @Inject constructor(
    private val tutorialFirstLaunchProvider: TutorialFirstLaunchProvider,
    private val prefs: Prefs
) {

    @Volatile
    private var updatedVersion = false

    /**
     * At start (VersionManagerStartup), once the first install version is stored.
     */
    fun init(currentVersion: Int) {
        updatedVersion = prefs.getInt(Prefs.PREF_FIRST_INSTALL_VERSION, currentVersion) < currentVersion
        tutorialFirstLaunchProvider.isFirstLaunch = !prefs.contains(Prefs.PREF_FIRST_LAUNCH)
    }

    /**
     * True when the app was installed with an older version and updated since.
     */
    fun isUpdatedVersion() = updatedVersion

    /**
     * Each time the app comes to the foreground.
     */
    fun onStart() {
        val now = System.currentTimeMillis()
        if (!prefs.contains(Prefs.PREF_FIRST_LAUNCH)) {
            prefs.putLong(Prefs.PREF_FIRST_LAUNCH, now)
        } else if (!prefs.contains(Prefs.PREF_SECOND_LAUNCH)) {
            prefs.putLong(Prefs.PREF_SECOND_LAUNCH, now)
        }
        prefs.putLong(Prefs.PREF_LAST_LAUNCH, now)
    }
}
