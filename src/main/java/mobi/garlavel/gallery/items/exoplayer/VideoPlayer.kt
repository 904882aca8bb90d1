/*
 * Wraps one SimpleExoPlayer for a screen that previews one chosen video, forwarding its state,
 * playing, playWhenReady, error and size events to the one VideoPlayerListener that is set.
 * setSource prepares the media, attach and detach move it between PlayerViews, and play, pause,
 * seekTo and setVolume act on it directly. stop removes the event listener and releases the
 * player, so the instance cannot play again.
 */
package mobi.garlavel.gallery.items.exoplayer

import android.net.Uri
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.video.VideoSize

/**
 * The player of a screen that plays one picked video (the chat's video preview): a source, a view,
 * play, pause and volume, and one listener. [stop] ends it for good.
 */
class VideoPlayer(private val exoPlayer: SimpleExoPlayer) {

    private var listener: VideoPlayerListener? = null

    val isReady: Boolean
        get() = exoPlayer.playbackState == Player.STATE_READY

    val isPlaying: Boolean
        get() = exoPlayer.isPlaying

    private val eventListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                // Entering READY always ends buffering first, so the listener hears
                // onBuffering(false) before onPlayerReady.
                Player.STATE_READY -> {
                    listener?.onBuffering(false)
                    listener?.onPlayerReady()
                }
                // Only READY reports the end of buffering; going from buffering to ENDED or IDLE
                // sends no onBuffering(false).
                Player.STATE_BUFFERING -> listener?.onBuffering(true)
                Player.STATE_ENDED -> listener?.onPlaybackCompleted()
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) listener?.onPlaybackStarted() else listener?.onPlaybackStopped()
        }

        // This reports the request to play, which can be true while nothing plays yet, for example
        // before the player is ready.
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            listener?.onPlayWhenReadyChanged(playWhenReady)
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            listener?.onPlayerError(error)
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            listener?.onVideoSizeChanged(videoSize.width, videoSize.height)
        }
    }

    init {
        exoPlayer.addListener(eventListener)
    }

    fun setListener(listener: VideoPlayerListener?) {
        this.listener = listener
    }

    fun setSource(uri: Uri) {
        // setMediaItem replaces any earlier source and prepare starts loading it; playback begins
        // only after play sets playWhenReady.
        exoPlayer.setMediaItem(MediaItem.fromUri(uri))
        exoPlayer.prepare()
    }

    fun setLooping(looping: Boolean) {
        exoPlayer.repeatMode = if (looping) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
    }

    fun setVolume(volume: Float) {
        exoPlayer.volume = volume
    }

    fun attach(playerView: PlayerView) {
        playerView.player = exoPlayer
    }

    fun detach(playerView: PlayerView) {
        // Only a view still showing this player is cleared, so another player's view is left
        // alone.
        if (playerView.player === exoPlayer) {
            playerView.player = null
        }
    }

    /** Where the playback is, in milliseconds. */
    val position: Long
        get() = exoPlayer.currentPosition

    fun seekTo(positionMs: Long) {
        exoPlayer.seekTo(positionMs)
    }

    fun play() {
        exoPlayer.playWhenReady = true
    }

    fun pause() {
        exoPlayer.playWhenReady = false
    }

    fun stop() {
        // Removing the listener first keeps stop and release from sending events to the screen.
        exoPlayer.removeListener(eventListener)
        exoPlayer.stop()
        exoPlayer.release()
    }
}
