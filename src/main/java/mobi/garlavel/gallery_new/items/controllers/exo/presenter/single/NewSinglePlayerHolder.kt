/*
 * Moves one ExoPlayer between the video page presenters of a gallery. attach() makes the player
 * and listens to the pager. Each presenter registers itself under its item id, and the first one
 * registered while none holds the player gets it. When the pager settles on a video or GIF page
 * whose presenter is registered, the player moves to that presenter. detach() tears everything
 * down, and recreatePlayer() swaps in a fresh player for the page that holds it.
 */
package mobi.garlavel.gallery_new.items.controllers.exo.presenter.single

import co.`milavia`.bricks.Assert
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.PagerScrollListener
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem
import mobi.garlavel.gallery.content.GalleryContentData
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory
import mobi.garlavel.gallery.scroll.ScrollState
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier
import mobi.garlavel.util.ContentUtils

/**
 * Holds the one video player of a new gallery's pages (the older pager's SinglePlayerHolder's
 * twin): the first video page attached gets it, and when the pager stops on another video page
 * the player moves to that page's presenter. The gallery fragment attaches it with its view and
 * detaches it with its view.
 */
@GalleryScope
class NewSinglePlayerHolder @Inject constructor(
    private val adapterItemDelegate: AdapterItemDelegate,
    private val galleryContentData: GalleryContentData,
    private val pagerScrollNotifier: NewPagerScrollNotifier,
    private val exoPlayerFactory: ExoPlayerFactory
) {

    private val scrollListener = ItemScrollListener()

    private var player: ExoPlayerFacade? = null

    /** Keyed by gallery item id. */
    private val presenters = mutableMapOf<Long, NewSingleExoPlayerPresenter>()

    private var currentPresenter: NewSingleExoPlayerPresenter? = null

    /**
     * Each player is made with a 16 ms surface-detach timeout and is put in foreground mode.
     */
    private fun createPlayer() = exoPlayerFactory.createPlayer(detachSurfaceTimeoutMs = TIME_OUT_MS).also {
        it.setForegroundMode(true)
    }

    private fun bindPresenter(presenter: NewSingleExoPlayerPresenter) {
        currentPresenter = presenter
        // This needs attach() to have made the player first. currentPresenter is set before the
        // check either way.
        player?.let { presenter.attachPlayer(it) } ?: Assert.fail("Player is not ready")
    }

    private fun detachCurrentPresenter() {
        currentPresenter?.let {
            // The presenter stops the player and unhooks it from its view. The player itself stays
            // held here for the next page.
            it.detachPlayer()
            currentPresenter = null
        }
    }

    fun attach() {
        player = createPlayer()
        pagerScrollNotifier.registerListener(scrollListener)
    }

    fun detach() {
        // The listener is dropped first, so no scroll can hand the player over during teardown.
        // The presenter also lets go of the player before the player is destroyed.
        pagerScrollNotifier.unregisterListener(scrollListener)
        detachCurrentPresenter()
        presenters.clear()
        player?.destroy()
        player = null
    }

    fun attachPresenter(galleryItemId: Long, presenter: NewSingleExoPlayerPresenter) {
        presenters[galleryItemId] = presenter
        // Later presenters only wait in the map until a scroll settles on their page.
        if (currentPresenter == null) {
            bindPresenter(presenter)
        }
    }

    fun detachPresenter(presenter: NewSingleExoPlayerPresenter) {
        // This removes every id mapped to this presenter, since one presenter can sit under more
        // than one id.
        presenters.filterValues { it == presenter }.keys.toList().forEach { presenters.remove(it) }
        if (currentPresenter == presenter) {
            detachCurrentPresenter()
        }
    }

    /** Replaces the player of the current page: middleAction runs between the old one's end and the new one. */
    fun recreatePlayer(middleAction: () -> Unit) {
        // If no presenter holds the player, nothing is destroyed or made.
        currentPresenter?.let { presenter ->
            detachCurrentPresenter()
            player?.destroy()
            middleAction()
            player = createPlayer()
            bindPresenter(presenter)
        }
    }

    private inner class ItemScrollListener : PagerScrollListener {
        override fun onScrollStateChanged(scrollState: ScrollState?, startPosition: Int, position: Int) {
            // The player moves only once the pager has settled, not during a drag or a fling.
            if (scrollState != ScrollState.INACTIVE) {
                return
            }
            val item = adapterItemDelegate.getAdapterItem(position) ?: return
            // Items that are not content items, or that have no content data, get an empty type,
            // which is neither video nor GIF.
            val type = (item as? GalleryAdapterContentItem)?.contentId?.let { galleryContentData.getContent(it) }?.type ?: ""
            if (ContentUtils.isVideo(type) || ContentUtils.isGif(type)) {
                // If the settled page's presenter has not attached yet, the player stays where it
                // is.
                val presenter = presenters[item.id] ?: return
                if (presenter != currentPresenter) {
                    detachCurrentPresenter()
                    bindPresenter(presenter)
                }
            }
        }
    }

    companion object {
        private const val TIME_OUT_MS = 16L
    }
}
