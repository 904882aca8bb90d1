package mobi.garlavel.gallery.items.exoplayer

import android.app.Activity
import android.view.WindowManager

/** What a screen that plays a video does while its playback is active. */
object PlayerActivityUtils {

    /** An active playback keeps the screen on; an inactive one lets it go off. */
    @JvmStatic
    fun setPlaybackActive(activity: Activity, active: Boolean) {
        if (active) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
