package mobi.garlavel.gallery.collective

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.gallery.TutorialsHelper

/**
 * The notification that explains the collective feed, shown the first time the user opens it.
 */
class CollectiveTutorialNotificationManager @Inject constructor(
    private val tutorialsHelper: TutorialsHelper,
    private val prefs: Prefs
) {

    fun onCollectiveShown() {
        if (prefs.getBoolean(KEY_SHOWN, false)) {
            return
        }
        prefs.putBoolean(KEY_SHOWN, true)
        tutorialsHelper.showCollectiveTutorialNotification()
    }

    private companion object {
        const val KEY_SHOWN = "mobi.garlavel.gallery.collective.CollectiveTutorialNotificationManager.SHOWN"
    }
}
