package mobi.garlavel.gallery.content

import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem

/**
 * The gallery's pages in pager order, as the adapter holds them.
 */
data class GalleryAdapterItemsContainer(
    val content: List<GalleryAdapterItem> = emptyList()
)
