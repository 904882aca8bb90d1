package mobi.garlavel.comments.nativeads.creators

import javax.inject.Inject
import mobi.garlavel.gallery.adapter.data.GalleryAdapterAdItem
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem

/**
 * The new gallery's ad page for the ad at the given index of the placed ads.
 */
class NativeAdGalleryModelCreator @Inject constructor() : NativeAdModelCreator<GalleryAdapterItem> {
    override fun createAdModel(position: Int): GalleryAdapterItem = GalleryAdapterAdItem(position)
}
