package mobi.garlavel.gallery.collective

/**
 * The collective feed without the promo sheet (the feed tabs and the new section names are off).
 */
class FakeCollectivePromoPopupController : ICollectivePromoPopupController {

    override fun onCollectiveFirstElementLoaded() {
    }

    override fun attach() {
    }

    override fun detach() {
    }
}
