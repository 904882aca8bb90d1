/*
 * Finds or creates the player view inside a video page's container, makes it visible, remembers it
 * and attaches the player to it. Detach detaches the player from the remembered view and forgets
 * it.
 */
package mobi.garlavel.gallery.items.controllers.exo.view.provider

import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.google.android.exoplayer2.ui.PlayerView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.items.controllers.exo.view.ExoPlayerViewFactory
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade

/**
 * Gives a video page the player view in its container (the layout's, or a new one) and attaches
 * the shared player to it.
 */
class MultipleExoPlayerViewProvider @Inject constructor(
    private val exoPlayerViewFactory: ExoPlayerViewFactory
) {
    private var playerView: PlayerView? = null

    fun attach(player: ExoPlayerFacade, videoContainer: ViewGroup) {
        // A view already in the container with the texture id is reused. Otherwise a new one is
        // made, the previously remembered view is pulled from its old parent, and the new view is
        // added here.
        val view = videoContainer.findViewById<PlayerView>(R.id.texture) ?: exoPlayerViewFactory.createPlayerView().also {
            ViewUtils.removeFromParent(playerView)
            videoContainer.addView(it)
        }
        view.visibility = View.VISIBLE
        playerView = view
        player.attach(view)
    }

    fun detach(player: ExoPlayerFacade) {
        playerView?.let { player.detach(it) }
        playerView = null
    }

    fun forceRecreateView() {
        // The new view is added to no container. Attach adds a view only when the container lacks
        // one with the texture id.
        playerView = exoPlayerViewFactory.createPlayerView()
    }
}
