package mobi.garlavel.gallery.collective

/**
 * The sheet that tells about the collective feed, shown once when its first page loads.
 */
interface ICollectivePromoPopupController {

    fun onCollectiveFirstElementLoaded()

    fun attach()

    fun detach()
}
