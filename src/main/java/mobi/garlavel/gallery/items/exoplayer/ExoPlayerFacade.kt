/*
 * Wraps one SimpleExoPlayer for the gallery's viewers, turning its state and playback events into
 * ExoPlayerListener calls through an inner listener, and attaches the shared analytics tracker.
 * While the player plays, a main-thread runnable checks the position every second and reports a
 * freeze when it has not moved. stop clears the media so the same player can be prepared again;
 * destroy removes the listeners this class added and releases the player.
 */
package mobi.garlavel.gallery.items.exoplayer

import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerView

/**
 * One ExoPlayer as the viewers use it: the media to prepare, the view to show it on, play and
 * pause, and one [ExoPlayerListener] that hears its states.
 */
class ExoPlayerFacade(
    private val exoPlayer: SimpleExoPlayer,
    private val analyticsTracker: RenderAnalyticsTrackerImpl
) {

    var playerListener: ExoPlayerListener? = null

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set when the player enters buffering, so the next other state reports the end of buffering
     * once.
     */
    private var buffering = false
    /**
     * -1 means no position has been checked yet, so the first tick after playback starts cannot
     * report a freeze.
     */
    private var lastCheckedPosition = -1L

    private val eventListener = EventListener()
    private val freezeCheck = object : Runnable {
        override fun run() {
            val position = exoPlayer.currentPosition
            // A freeze needs two ticks a second apart at the same position while playing: 4200 and
            // then 4200 reports one, and each further second at that position reports again.
            if (isPlaying && position == lastCheckedPosition) {
                playerListener?.onVideoFreezes()
            }
            lastCheckedPosition = position
            // The check reschedules itself; only removeCallbacks in onIsPlayingChanged, stop or
            // destroy ends the loop.
            handler.postDelayed(this, FREEZE_CHECK_INTERVAL_MS)
        }
    }

    init {
        exoPlayer.addListener(eventListener)
        exoPlayer.addAnalyticsListener(analyticsTracker)
    }

    val isReady: Boolean
        get() = exoPlayer.playbackState == Player.STATE_READY

    val isPlaying: Boolean
        get() = exoPlayer.isPlaying

    val position: Long
        get() = exoPlayer.currentPosition

    var volume: Float
        get() = exoPlayer.volume
        set(value) {
            exoPlayer.volume = value
        }

    /**
     * With [notifyCurrentState] the listener hears at once whether the player is ready and playing.
     */
    fun setPlayerListener(listener: ExoPlayerListener?, notifyCurrentState: Boolean) {
        playerListener = listener
        // Nothing is sent unless the player is already ready; then onReady comes before the
        // current playing flag.
        if (listener != null && notifyCurrentState && isReady) {
            listener.onReady()
            listener.onPlayingChanged(isPlaying)
        }
    }

    fun addListener(listener: Player.Listener) {
        exoPlayer.addListener(listener)
    }

    fun removeListener(listener: Player.Listener) {
        exoPlayer.removeListener(listener)
    }

    fun setForegroundMode(foregroundMode: Boolean) {
        exoPlayer.setForegroundMode(foregroundMode)
    }

    fun setAudioEnabled(enabled: Boolean) {
        // Audio is muted by volume 0 and turned on at full volume 1.
        volume = if (enabled) 1f else 0f
    }

    fun preparePlayer(mediaSource: MediaSource) {
        exoPlayer.setMediaSource(mediaSource)
        // setMediaSource replaces any earlier media before preparing.
        exoPlayer.prepare()
    }

    fun attach(playerView: PlayerView) {
        playerView.player = exoPlayer
    }

    fun detach(playerView: PlayerView) {
        // The view is cleared only if it still shows this player, so detaching cannot take another
        // player off a view that was reassigned.
        if (playerView.player === exoPlayer) {
            playerView.player = null
        }
    }

    fun resume() {
        exoPlayer.playWhenReady = true
    }

    fun pause() {
        exoPlayer.playWhenReady = false
    }

    /** Paused at the start. */
    fun rewind() {
        pause()
        exoPlayer.seekTo(0)
    }

    /** Prepares the same media again from the start, paused (after an error, say). */
    fun retry() {
        // Pausing first keeps the media from starting on its own once it is prepared again.
        pause()
        exoPlayer.seekTo(0)
        exoPlayer.prepare()
    }

    fun seekTo(positionMs: Long, resume: Boolean) {
        exoPlayer.seekTo(positionMs)
        if (resume) {
            resume()
        }
    }

    fun stop() {
        handler.removeCallbacks(freezeCheck)
        exoPlayer.stop()
        // With the items cleared there is nothing to replay until preparePlayer sets a new source.
        exoPlayer.clearMediaItems()
    }

    fun destroy() {
        handler.removeCallbacks(freezeCheck)
        playerListener = null
        // Only the listener and tracker this class added are removed; listeners added through
        // addListener stay attached.
        exoPlayer.removeListener(eventListener)
        exoPlayer.removeAnalyticsListener(analyticsTracker)
        exoPlayer.release()
    }

    private inner class EventListener : Player.Listener {

        override fun onPlaybackStateChanged(state: Int) {
            val listener = playerListener
            // Buffering returns early, so onReady and onVideoEnd never fire during it. The next
            // other state first reports onBufferingEnd: BUFFERING then READY gives
            // onBufferingStart, onBufferingEnd, onReady.
            if (state == Player.STATE_BUFFERING) {
                buffering = true
                listener?.onBufferingStart()
                return
            }
            if (buffering) {
                buffering = false
                listener?.onBufferingEnd()
            }
            when (state) {
                Player.STATE_READY -> listener?.onReady()
                Player.STATE_ENDED -> listener?.onVideoEnd()
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Any pending check is dropped first so that at most one loop runs; a start resets the
            // last position and waits a full interval.
            handler.removeCallbacks(freezeCheck)
            if (isPlaying) {
                lastCheckedPosition = -1L
                handler.postDelayed(freezeCheck, FREEZE_CHECK_INTERVAL_MS)
            }
            playerListener?.onPlayingChanged(isPlaying)
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            playerListener?.onError(error)
        }

        override fun onRenderedFirstFrame() {
            playerListener?.onRenderFirstFrame()
        }

        override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
            playerListener?.onSizeChanged(width, height)
        }
    }

    private companion object {
        const val FREEZE_CHECK_INTERVAL_MS = 1_000L
    }
}
