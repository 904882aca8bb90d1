package mobi.garlavel.gallery.items.exoplayer

import android.net.Uri
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.video.VideoSize

/**
 * One player of a screen that plays a single video file (the older publish screens): a source, a
 * view, play, pause and seek, and the screen's listeners.
 */
class VideoPlayer(private val exoPlayer: SimpleExoPlayer) {

    private val listeners = ArrayList<VideoPlayerListener>()

    val isPrepared: Boolean
        get() = exoPlayer.playbackState == Player.STATE_READY || exoPlayer.playbackState == Player.STATE_BUFFERING

    val isPlaying: Boolean
        get() = exoPlayer.isPlaying

    /** Where the playback is, in milliseconds. */
    val position: Long
        get() = exoPlayer.currentPosition

    private val eventListener = object : Player.Listener {
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            listeners.forEach { it.onPlayWhenReadyChanged(playWhenReady) }
        }

        override fun onRenderedFirstFrame() {
            listeners.forEach { it.onPlayerReady() }
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            listeners.forEach { it.onVideoSizeChanged(videoSize.width, videoSize.height) }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            listeners.forEach { if (isPlaying) it.onPlaybackStarted() else it.onPlaybackStopped() }
        }

        override fun onPlaybackStateChanged(state: Int) {
            if (state == Player.STATE_ENDED) {
                listeners.forEach { it.onPlaybackCompleted() }
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            listeners.forEach { it.onPlayerError(error) }
        }
    }

    init {
        exoPlayer.addListener(eventListener)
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

    fun seekTo(positionMs: Long) {
        exoPlayer.seekTo(positionMs)
    }

    fun release() {
        listeners.clear()
        exoPlayer.removeListener(eventListener)
        exoPlayer.release()
    }
}
