package mobi.garlavel.extraElements

import mobi.garlavel.gallery.adapter.GalleryAdapter

/**
 * Puts the extra elements (promos, collections, ...) into the feed as the user pages through it.
 */
interface ExtraElementItemsManagerInterface {

    fun attach()

    fun detach()

    fun onCentralPageChanged(galleryAdapter: GalleryAdapter, oldPosition: Int, position: Int)
}
