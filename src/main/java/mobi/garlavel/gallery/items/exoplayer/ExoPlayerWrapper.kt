/*
 * Wraps one SimpleExoPlayer for a single-video screen. setSource prepares a URI, attachView and
 * detachView move the player onto a PlayerView, and play and pause flip playWhenReady. An inner
 * Player.Listener turns the player's events into calls on the one ExoPlayerWrapperListener that is
 * set. release frees the player, after which the wrapper cannot be used.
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
 * One player for a screen that plays a single video (a chat's video file): a source, a view, play
 * and pause, and one listener.
 */
class ExoPlayerWrapper(private val exoPlayer: SimpleExoPlayer) {

    private var listener: ExoPlayerWrapperListener? = null

    /**
     * Buffering counts as prepared too, so a player that is loading more data after preparing
     * still reads as prepared.
     */
    val isPrepared: Boolean
        get() = exoPlayer.playbackState == Player.STATE_READY || exoPlayer.playbackState == Player.STATE_BUFFERING

    val isPlaying: Boolean
        get() = exoPlayer.isPlaying

    private val eventListener = object : Player.Listener {
        // This reports the player's loading of media data, which can change while it plays; it is
        // not the buffering state.
        override fun onIsLoadingChanged(isLoading: Boolean) {
            listener?.onLoadingChanged(isLoading)
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            listener?.onPlayerError(error)
        }

        override fun onRenderedFirstFrame() {
            listener?.onFirstFrame()
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            listener?.onVideoSizeChanged(videoSize.width, videoSize.height)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Every change of the playing flag maps to started or paused, including stops caused
            // by the end of the media or by errors.
            if (isPlaying) listener?.onPlaybackStarted() else listener?.onPlaybackPaused()
        }

        override fun onPlaybackStateChanged(state: Int) {
            if (state == Player.STATE_ENDED) {
                listener?.onPlaybackEnded()
            }
        }
    }

    init {
        exoPlayer.addListener(eventListener)
    }

    fun setListener(listener: ExoPlayerWrapperListener?) {
        this.listener = listener
    }

    fun setSource(uri: Uri) {
        exoPlayer.setMediaItem(MediaItem.fromUri(uri))
        exoPlayer.prepare()
    }

    fun setLooping(looping: Boolean) {
        // REPEAT_MODE_ALL replays the media from the start when it ends, so with looping on,
        // onPlaybackEnded is not reached.
        exoPlayer.repeatMode = if (looping) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
    }

    fun setVolume(volume: Float) {
        exoPlayer.volume = volume
    }

    fun attachView(playerView: PlayerView) {
        playerView.player = exoPlayer
    }

    fun detachView(playerView: PlayerView) {
        if (playerView.player === exoPlayer) {
            playerView.player = null
        }
    }

    fun play() {
        exoPlayer.playWhenReady = true
    }

    fun pause() {
        exoPlayer.playWhenReady = false
    }

    fun release() {
        // The listener is cleared first so no event reaches the screen during release.
        listener = null
        exoPlayer.removeListener(eventListener)
        exoPlayer.release()
    }
}
