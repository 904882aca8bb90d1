package mobi.garlavel.gallery.items.exoplayer

import android.app.Activity
import android.media.AudioManager

/** A playing screen's hold on the device's sound. */
object PlayerActivityUtils {

    /** While the screen's playback has sound, the volume keys set the media volume. */
    @JvmStatic
    fun setPlaybackActive(activity: Activity, active: Boolean) {
        activity.volumeControlStream = if (active) AudioManager.STREAM_MUSIC else AudioManager.USE_DEFAULT_STREAM_TYPE
    }
}
