package mobi.garlavel.gallery.items.exoplayer

import android.app.Activity
import android.view.WindowManager

/**
 * The default answers of a [VideoPlayerListener]: a screen keeps the device awake while its video
 * plays.
 */
object VideoPlayerListenerDefaults {

    @JvmStatic
    fun onPlayWhenReadyChanged(listener: VideoPlayerListener, playWhenReady: Boolean) {
        if (!playWhenReady) {
            keepScreenOn(listener, false)
        }
    }

    @JvmStatic
    fun onPlaybackStarted(listener: VideoPlayerListener) = keepScreenOn(listener, true)

    @JvmStatic
    fun onPlaybackStopped(listener: VideoPlayerListener) = keepScreenOn(listener, false)

    @JvmStatic
    fun onPlaybackCompleted(listener: VideoPlayerListener) = keepScreenOn(listener, false)

    private fun keepScreenOn(listener: VideoPlayerListener, on: Boolean) {
        val window = (listener as? Activity)?.window ?: return
        if (on) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
