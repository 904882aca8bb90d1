package mobi.garlavel.extraElements

import mobi.garlavel.gallery.adapter.GalleryAdapter

/**
 * Puts the extra elements (in-feed cards that are not content) into a gallery's pages as the user
 * scrolls. Attached while the gallery's view lives.
 */
interface ExtraElementItemsManagerInterface {

    fun attach()

    fun detach()

    fun onCentralPageChanged(galleryAdapter: GalleryAdapter, oldPosition: Int, position: Int)
}
