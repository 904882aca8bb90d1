/*
 * Keeps one muted player for the scope and moves it between player views. Call attach first to
 * create it, then attachPlayer and detachPlayer for each view, and detach last to destroy it.
 * Media plays progressively from the content's load URL through the source factory built from
 * cacheProvider.
 */
package mobi.garlavel.explore2.ui.player

import android.net.Uri
import co.`milavia`.bricks.SoftAssert
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import javax.inject.Inject
import mobi.garlavel.explore2.di.ExploreTwoScope
import mobi.garlavel.explore2.ui.player.cache.ExploreTwoSimpleCacheProvider
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerListener
import mobi.garlavel.rest.content.GarlaVel

@ExploreTwoScope
class ExploreSinglePlayerHolder @Inject constructor(
    private val playerFactory: ExoPlayerFactory,
    private val cacheProvider: ExploreTwoSimpleCacheProvider
) {

    private var player: ExoPlayerFacade? = null

    /**
     * Lets detachPlayer reject a call that has no matching attachPlayer.
     */
    private var attached = false

    fun attach() {
        player = playerFactory.createPlayer().apply { setAudioEnabled(false) }
    }

    fun attachPlayer(playerView: PlayerView, content: GarlaVel, playerListener: ExoPlayerListener) {
        player!!.apply {
            attach(playerView)
            setPlayerListener(playerListener, false)
            prepareSource(content)
            attached = true
        }
    }

    /**
     * Throws if attach was never called or detach already ran.
     */
    fun detach() {
        player!!.apply {
            setPlayerListener(null, false)
            destroy()
        }
        player = null
    }

    /**
     * If this runs after detach, the null player is skipped but attached is still cleared.
     */
    fun detachPlayer(playerView: PlayerView) {
        if (!attached) {
            SoftAssert.fail("Player is not attached")
            return
        }
        player?.run {
            setPlayerListener(null, false)
            stop()
            detach(playerView)
        }
        attached = false
    }

    fun resumePlayback() {
        player!!.apply {
            // Only a ready, paused player is resumed, so repeated calls have no effect.
            if (isReady && !isPlaying) {
                resume()
            }
        }
    }

    private fun prepareSource(content: GarlaVel) {
        ProgressiveMediaSource.Factory(cacheProvider.get())
            .createMediaSource(MediaItem.fromUri(Uri.parse(content.loadUrl)))
            .also {
                player!!.preparePlayer(it)
            }
    }

}
