/*
 * Abstract base presenter that binds an ExoPlayerFacade to a container view and hands it a media
 * source built from a cache entry. init() must run before the player is first set, because the
 * setter calls the listener; attach() reads the id from the bundle made by fillArgs() and takes
 * the view as container. Subclasses create the player in recreatePlayer() and assign it, while
 * prepare() stores the cache entry; whichever of the two arrives second triggers preparation.
 */
package mobi.garlavel.gallery.items.controllers.exo.presenter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.utils.bundle.createBundle

import mobi.garlavel.analytics.system.player.PlayerWatcher
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.cache.MediaCacheEntry
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade
import mobi.garlavel.gallery.items.exoplayer.GalleryFetcherMediaSourceFactory

abstract class ExoPlayerPresenter(
    private val playerWatcher: PlayerWatcher,
    private val mediaSourceFactory: GalleryFetcherMediaSourceFactory
) : Presenter {

    // Only null -> player and player -> null transitions are supported
    var player: ExoPlayerFacade? = null
        protected set(value) {
            when {
                // The field is assigned before notifying anyone, so preparePlayerIfReady() below
                // sees the new player.
                field == null && value != null -> {
                    field = value
                    playerWatcher.attachPlayer(value)
                    playerListener.onPlayerInit()
                    preparePlayerIfReady()
                }
                // The old player stays in the field until the watcher and listener have been told,
                // and is cleared last.
                field != null && value == null -> {
                    playerWatcher.detachPlayer(field!!)
                    playerListener.onPlayerDestroyed()
                    field = value
                }
                else -> Assert.fail("Unsupported state")
            }
        }
    val videoContainer: ViewGroup
        get() = attachedContainer ?: error("Presenter is not attached")

    /**
     * Being lateinit, reading this before init() throws UninitializedPropertyAccessException.
     */
    private lateinit var playerListener: PlayerInitListener
    private var attachedContainer: ViewGroup? = null
    private var mediaCacheEntry: MediaCacheEntry? = null
    protected var argumentId = 0L
        private set

    fun init(listener: PlayerInitListener) {
        this.playerListener = listener
    }

    abstract fun recreatePlayer()

    @CallSuper
    override fun attach(view: View, args: Bundle) {
        // getLong() returns 0 for a missing key, so the key's presence is checked on its own.
        require(args.containsKey(ID_ARG_KEY)) { "ID_ARG_KEY not presented in args" }
        argumentId = args.getLong(ID_ARG_KEY)
        attachedContainer = (view as? ViewGroup) ?: throw IllegalArgumentException("Provide a container for playerView")
    }

    @CallSuper
    override fun detach() {
        // Subclasses are expected to set player to null before calling detach().
        if (player != null) {
            Assert.fail("Player should be detached from presenter after detach()")
        }
        attachedContainer = null
        // Dropping the entry means a re-attached presenter needs prepare() again before playback
        // is prepared.
        mediaCacheEntry = null
    }

    fun prepare(mediaCacheEntry: MediaCacheEntry) {
        this.mediaCacheEntry = mediaCacheEntry
        preparePlayerIfReady()
    }

    private fun preparePlayerIfReady() {
        val player = player ?: return
        val mediaCacheEntry = mediaCacheEntry ?: return
        player.preparePlayer(mediaSourceFactory.create(mediaCacheEntry))
    }

    interface PlayerInitListener {
        fun onPlayerInit() {}
        fun onPlayerDestroyed() {}
    }

    companion object {

        private const val ID_ARG_KEY = "mobi.garlavel.gallery.items.controllers.exo.presenter.ExoPlayerPresenter.ID_ARG_KEY"

        @JvmStatic
        fun fillArgs(id: Long): Bundle {
            return createBundle {
                putLong(ID_ARG_KEY, id)
            }
        }
    }
}
