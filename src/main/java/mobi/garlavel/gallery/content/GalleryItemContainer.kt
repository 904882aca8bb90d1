package mobi.garlavel.gallery.content

import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.rest.content.GarlaVel

/**
 * The page in the centre of the gallery: its adapter item and, for a content page, the content.
 * Both are null while no page is shown.
 */
data class GalleryItemContainer(
    val content: GarlaVel? = null,
    val adapterItem: GalleryAdapterItem? = null
)
