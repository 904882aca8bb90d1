/*
 * Lets one gallery page show the player that is shared across pages instead of owning its own. On
 * attach it registers with SinglePlayerHolder under its argumentId, and on detach it unregisters.
 * Between those calls the holder moves the player in through attachPlayer and out through
 * detachPlayer.
 */
package mobi.garlavel.gallery.items.controllers.exo.presenter.single

import android.os.Bundle
import android.view.View

import javax.inject.Inject

import mobi.garlavel.analytics.system.player.PlayerWatcher
import mobi.garlavel.gallery.items.controllers.exo.presenter.ExoPlayerPresenter
import mobi.garlavel.gallery.items.controllers.exo.view.provider.MultipleExoPlayerViewProvider
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade
import mobi.garlavel.gallery.items.exoplayer.GalleryFetcherMediaSourceFactory

class SingleExoPlayerPresenter @Inject constructor(
    mediaSourceFactory: GalleryFetcherMediaSourceFactory,
    playerWatcher: PlayerWatcher,
    private val singlePlayerHolder: SinglePlayerHolder,
    private val exoPlayerViewProvider: MultipleExoPlayerViewProvider
) : ExoPlayerPresenter(playerWatcher, mediaSourceFactory) {

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)

        // Registration comes after the base attach. If no presenter is current yet, the holder
        // binds this one at once, which calls attachPlayer.
        singlePlayerHolder.attachPresenter(argumentId, this)
    }

    fun attachPlayer(player: ExoPlayerFacade) {
        // The player's view goes into this page's videoContainer before the player is stored as
        // this presenter's player.
        exoPlayerViewProvider.attach(player, videoContainer)
        this.player = player
    }

    override fun detach() {
        // Unregistering first lets the holder call detachPlayer on this presenter, if it is
        // current, before the base detach runs.
        singlePlayerHolder.detachPresenter(this)

        super.detach()
    }

    fun detachPlayer() {
        // Does nothing when no player is held. Otherwise it stops the player before its view is
        // removed.
        player?.let { realPlayer ->
            realPlayer.stop()
            exoPlayerViewProvider.detach(realPlayer)
            player = null
        }
    }

    override fun recreatePlayer() {
        // The holder acts only while some presenter is current. The forced view rebuild runs after
        // the old player is destroyed and before the new one is created.
        singlePlayerHolder.recreatePlayer {
            exoPlayerViewProvider.forceRecreateView()
        }
    }
}
