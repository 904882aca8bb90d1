/*
 * Inflates a PlayerView on the main thread from one of two layouts and sets it up for playback.
 */
package mobi.garlavel.gallery.items.controllers.exo.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import androidx.annotation.MainThread

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.utils.SdkUtil

import com.google.android.exoplayer2.ui.PlayerView

import javax.inject.Inject

import mobi.garlavel.R

/**
 * Creates [PlayerView] instances on demand.
 */
class ExoPlayerViewFactory @Inject constructor(private val context: Context) {

    @MainThread
    fun createPlayerView(): PlayerView {
        Assert.assertRunOnMainThread("player must be created on main thread")
        // The surface layout is used when SdkUtil.geOreo() is true, otherwise the texture layout;
        // no parent is given, so the caller must add the view.
        val playerView = LayoutInflater.from(context).inflate(if (SdkUtil.geOreo()) R.layout.playerview_surface else R.layout.playerview_texture, null, false) as PlayerView

        // The current frame stays shown when the player is reset, and the shutter behind it is
        // transparent.
        playerView.setKeepContentOnPlayerReset(true)
        playerView.setShutterBackgroundColor(Color.TRANSPARENT)

        return playerView
    }
}
