package mobi.garlavel.extraElements

import mobi.garlavel.gallery.adapter.GalleryAdapter

/**
 * The items manager of a gallery without extra elements: it puts none into the pages.
 */
class EmptyExtraElementItemsManager : ExtraElementItemsManagerInterface {

    override fun attach() = Unit

    override fun detach() = Unit

    override fun onCentralPageChanged(galleryAdapter: GalleryAdapter, oldPosition: Int, position: Int) = Unit
}
