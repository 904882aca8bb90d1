package mobi.garlavel.gallery_new.items.controllers.exo.presenter.single

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import mobi.garlavel.analytics.system.player.PlayerWatcher
import mobi.garlavel.gallery.items.controllers.exo.presenter.ExoPlayerPresenter
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade
import mobi.garlavel.gallery.items.exoplayer.GalleryFetcherMediaSourceFactory
import mobi.garlavel.gallery_new.items.controllers.exo.view.provider.NewMultipleExoPlayerViewProvider

/**
 * The player of one video page of the new pager (the older pager's SingleExoPlayerPresenter's
 * twin): the page's player view is made on attach, and the gallery's one player is shown on it
 * while [NewSinglePlayerHolder] gives it to this page.
 */
class NewSingleExoPlayerPresenter @Inject constructor(
    mediaSourceFactory: GalleryFetcherMediaSourceFactory,
    playerWatcher: PlayerWatcher,
    private val singlePlayerHolder: NewSinglePlayerHolder,
    private val exoPlayerViewProvider: NewMultipleExoPlayerViewProvider
) : ExoPlayerPresenter(playerWatcher, mediaSourceFactory) {

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        exoPlayerViewProvider.attach(videoContainer)
        singlePlayerHolder.attachPresenter(argumentId, this)
    }

    fun attachPlayer(player: ExoPlayerFacade) {
        exoPlayerViewProvider.attachPlayer(player)
        this.player = player
    }

    override fun detach() {
        // The holder takes the player back first: super.detach() expects none.
        singlePlayerHolder.detachPresenter(this)
        exoPlayerViewProvider.detach()
        super.detach()
    }

    fun detachPlayer() {
        player?.let { realPlayer ->
            realPlayer.stop()
            exoPlayerViewProvider.detachPlayer(realPlayer)
            player = null
        }
    }

    override fun recreatePlayer() {
        singlePlayerHolder.recreatePlayer {
            exoPlayerViewProvider.forceRecreateView()
        }
    }
}
