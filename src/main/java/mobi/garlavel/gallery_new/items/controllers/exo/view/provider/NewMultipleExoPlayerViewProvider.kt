/*
 * Places one PlayerView in a given container and binds an ExoPlayerFacade to it. The expected
 * order is attach, attachPlayer, detachPlayer, then detach. The attached flag marks the middle
 * span: while it is set, setVisibility changes nothing, and detach asserts that it is already
 * cleared.
 */
package mobi.garlavel.gallery_new.items.controllers.exo.view.provider

import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.google.android.exoplayer2.ui.PlayerView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.items.controllers.exo.view.ExoPlayerViewFactory
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade

class NewMultipleExoPlayerViewProvider @Inject constructor(
    private val exoPlayerViewFactory: ExoPlayerViewFactory
) {
    private var playerView: PlayerView? = null
    private var attached = false

    fun attach(videoContainer: ViewGroup) {
        // A view with id texture that is already in the container is reused; a new one is made
        // only when none exists. Inside also, the field still holds the previous view, so that old
        // view leaves its parent before the new one is added.
        playerView = videoContainer.findViewById<PlayerView>(R.id.texture) ?: exoPlayerViewFactory.createPlayerView().also {
            ViewUtils.removeFromParent(playerView)
            videoContainer.addView(it)
        }
    }


    fun attachPlayer(player: ExoPlayerFacade) {
        Assert.assertNotNull("playerView is null", playerView)
        if (playerView?.visibility == View.GONE) {
            Assert.fail("player view is gone")
            playerView?.visibility = View.VISIBLE
        }
        playerView?.let { player.attach(it) }
        attached = true
    }

    fun detach() {
        Assert.assertFalse("player isn't detached", attached)
        playerView = null
    }

    fun detachPlayer(player: ExoPlayerFacade) {
        attached = false
        playerView?.let { player.detach(it) }
    }

    fun setVisibility(isVisible: Boolean) {
        if (attached) return
        playerView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun forceRecreateView() {
        // The parent is read before the removal below, which clears it; with no previous view, the
        // new view is created but never added.
        val container = playerView?.parent as? ViewGroup
        ViewUtils.removeFromParent(playerView)
        playerView = exoPlayerViewFactory.createPlayerView().also { container?.addView(it) }
    }
}
