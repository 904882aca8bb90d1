package mobi.garlavel.gallery.items.controllers.exo.presenter

/**
 * The state of a presenter's player, for pages that may have none.
 */
object ExoPlayerPresenterCommons {

    @JvmStatic
    fun isPlayerInit(presenter: ExoPlayerPresenter): Boolean = presenter.player != null

    @JvmStatic
    fun isPlayerReady(presenter: ExoPlayerPresenter): Boolean = presenter.player?.isReady == true

    @JvmStatic
    fun isPlayerPlaying(presenter: ExoPlayerPresenter): Boolean = presenter.player?.isPlaying == true
}
