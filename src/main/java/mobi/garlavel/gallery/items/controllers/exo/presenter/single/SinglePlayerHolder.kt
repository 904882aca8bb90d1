/*
 * Shares one player among all gallery pages within a gallery scope. attach creates the player and
 * starts listening to pager scrolling, and it must come before presenters register; otherwise
 * binding fails with "Player is not ready". Presenters register by gallery item id, and the first
 * one to register while none is current gets the player. When scrolling settles on a video or GIF
 * item, the player moves from the current presenter to that item's presenter. detach stops
 * listening and destroys the player.
 */
package mobi.garlavel.gallery.items.controllers.exo.presenter.single

import co.`milavia`.bricks.Assert

import javax.inject.Inject

import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.PagerScrollListener
import mobi.garlavel.gallery.adapter.GalleryAdapterItemsDelegate
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.gallery.content.GalleryContentData
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory
import mobi.garlavel.gallery.scroll.PagerScrollNotifier
import mobi.garlavel.gallery.scroll.ScrollState
import mobi.garlavel.util.ContentUtils

@GalleryScope
class SinglePlayerHolder @Inject constructor(
    private val galleryAdapterItemsDelegate: GalleryAdapterItemsDelegate,
    private val galleryContentData: GalleryContentData,
    private val pagerScrollNotifier: PagerScrollNotifier,
    private val exoPlayerFactory: ExoPlayerFactory
) : PagerScrollListener {

    private val scrollListener = ItemScrollListener()

    private var player: ExoPlayerFacade? = null

    /**
     * Keyed by gallery item id. Registering the same id again replaces the earlier presenter.
     */
    private val presenters = mutableMapOf<Long, SingleExoPlayerPresenter>()

    /**
     * The presenter now holding the player. It is null when none is bound.
     */
    private var currentPresenter: SingleExoPlayerPresenter? = null

    /**
     * Told of every player creation and destruction, including those done by recreatePlayer.
     */
    var playerChangeListener: PlayerInstanceListener? = null

    fun getPlayer(): ExoPlayerFacade? = player

    /**
     * Marks the presenter current and hands it the shared player.
     */
    private fun bindPresenter(presenter: SingleExoPlayerPresenter) {
        currentPresenter = presenter
        player?.let {
            presenter.attachPlayer(it)
        } ?: Assert.fail("Player is not ready")
    }

    /**
     * Every player is made with the same surface detach timeout and with foreground mode turned
     * on.
     */
    private fun createPlayer() = exoPlayerFactory.createPlayer(detachSurfaceTimeoutMs = TIME_OUT_MS).also {
        it.setForegroundMode(true)
    }

    /**
     * detachPlayer stops the player and removes its view. Clearing currentPresenter lets the next
     * registration or settled scroll bind a presenter.
     */
    private fun detachCurrentPresenter() {
        currentPresenter?.let {
            it.detachPlayer()

            currentPresenter = null
        }
    }

    fun attach() {
        player = createPlayer().also {
            playerChangeListener?.onPlayerCreated(it)
        }

        // The scroll listener is registered only after the player exists, so a settled scroll
        // always finds a player to bind.
        pagerScrollNotifier.registerListener(scrollListener)
    }

    fun attachPresenter(galleryItemId: Long, presenter: SingleExoPlayerPresenter) {
        presenters[galleryItemId] = presenter

        // Later presenters wait until scrolling settles on their item.
        if (currentPresenter == null) {
            bindPresenter(presenter)
        }
    }

    fun detach() {
        // Unregistering first stops a settled scroll from binding a presenter to the player being
        // destroyed.
        pagerScrollNotifier.unregisterListener(scrollListener)

        player?.let {
            playerChangeListener?.onPlayerDestroyed(it)
            it.destroy()
            player = null
        }
    }

    fun detachPresenter(presenter: SingleExoPlayerPresenter) {
        // Removes every id mapped to this presenter, not just one.
        presenters.filter { it.value == presenter }.map { it.key }.forEach {
            presenters.remove(it)
        }

        // Only the current presenter holds the player, so only it needs detaching.
        if (currentPresenter == presenter) {
            detachCurrentPresenter()
        }
    }

    /**
     * Runs in this order: detach the current presenter, destroy the old player, run middleAction,
     * create a new player, then rebind the same presenter. It does nothing when no presenter is
     * current.
     */
    fun recreatePlayer(middleAction: () -> Unit) {
        currentPresenter?.let { presenter ->
            detachCurrentPresenter()
            player?.let {
                playerChangeListener?.onPlayerDestroyed(it)
                it.destroy()
            }

            middleAction()

            player = createPlayer().also {
                playerChangeListener?.onPlayerCreated(it)
            }

            bindPresenter(presenter)
        }
    }

    private inner class ItemScrollListener : PagerScrollListener {
        override fun onScrollStateChanged(
            scrollState: ScrollState?,
            startPosition: Int,
            position: Int
        ) {
            // Only a settled pager counts. The position is the page it came to rest on.
            if (scrollState == ScrollState.INACTIVE) {
                val galleryItemHolder =
                    galleryAdapterItemsDelegate.getAdapterItem(position) ?: let {
                        Assert.fail("galleryItemHolder not found")
                        return
                    }

                val type = getContentType(galleryItemHolder)

                // Settling on any other content type leaves the player where it is.
                if (ContentUtils.isVideo(type) || ContentUtils.isGif(type)) {
                    val presenter =
                        presenters[galleryItemHolder.id] ?: let {
                            Assert.fail("presenter not attached")
                            return
                        }

                    // For example, settling on video item B while item A's presenter is current
                    // stops A's player and removes its view, then binds B. Settling on B again
                    // changes nothing.
                    if (presenter != currentPresenter) {
                        detachCurrentPresenter()

                        bindPresenter(presenter)
                    }
                }
            }
        }

        /**
         * Looks up the item's content by its content id. It returns an empty type when the item is
         * not a GalleryAdapterContentItem or no content is found.
         */
        private fun getContentType(galleryItemHolder: GalleryAdapterItem): String {
            return galleryItemHolder.let {
                (it as? GalleryAdapterContentItem)?.contentId
            }?.let {
                galleryContentData.getContent(it)
            }?.type ?: ""
        }
    }

    companion object {
        private const val TIME_OUT_MS = 16L
    }

    /**
     * Both callbacks default to doing nothing, so a listener overrides only the ones it needs.
     */
    interface PlayerInstanceListener {
        fun onPlayerCreated(player: ExoPlayerFacade) = Unit
        fun onPlayerDestroyed(player: ExoPlayerFacade) = Unit
    }
}
