package mobi.garlavel.gallery.items.exoplayer

import android.net.Uri
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.video.VideoSize

/**
 * The player of a screen that plays one video (the chat's video preview, the older publish
 * screens): a source, a view, play, pause, seek and volume, and the screen's listeners. [stop] ends
 * it for good.
 */
class VideoPlayer(private val exoPlayer: SimpleExoPlayer) {

    private val listeners = ArrayList<VideoPlayerListener>()

    val isReady: Boolean
        get() = exoPlayer.playbackState == Player.STATE_READY

    val isPrepared: Boolean
        get() = exoPlayer.playbackState == Player.STATE_READY || exoPlayer.playbackState == Player.STATE_BUFFERING

    val isPlaying: Boolean
        get() = exoPlayer.isPlaying

    /** Where the playback is, in milliseconds. */
    val position: Long
        get() = exoPlayer.currentPosition

    private val eventListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                Player.STATE_READY -> listeners.forEach {
                    it.onBuffering(false)
                    it.onStart()
                }
                Player.STATE_BUFFERING -> listeners.forEach { it.onBuffering(true) }
                Player.STATE_ENDED -> listeners.forEach { it.onPlaybackCompleted() }
            }
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            listeners.forEach { it.onVideoSizeChanged(videoSize.width, videoSize.height) }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            listeners.forEach { it.onPlayWhenReadyChanged(playWhenReady) }
        }

        override fun onRenderedFirstFrame() {
            listeners.forEach { it.onPlayerReady() }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            listeners.forEach { if (isPlaying) it.onPlaybackStarted() else it.onPlaybackStopped() }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            listeners.forEach { it.onPlayerError(error) }
        }
    }

    init {
        exoPlayer.addListener(eventListener)
    }

    /** The one listener of the screen (none: null). */
    fun setListener(listener: VideoPlayerListener?) {
        listeners.clear()
        listener?.let { listeners.add(it) }
    }

    fun addListener(listener: VideoPlayerListener) {
        listeners.add(listener)
    }

    fun setSource(uri: Uri) {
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

    fun seekTo(positionMs: Long) {
        exoPlayer.seekTo(positionMs)
    }

    fun stop() {
        listeners.clear()
        exoPlayer.removeListener(eventListener)
        exoPlayer.stop()
        exoPlayer.release()
    }
}
