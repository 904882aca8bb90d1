/*
 * Finds content for an adapter item by looking at its neighbours in the adapter. The item just
 * before it is tried first, then the item just after it. The first one that is a
 * GalleryAdapterContentItem supplies the content id that is looked up in galleryContentData.
 */
package mobi.garlavel.gallery_new.bottom.utils

import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem
import mobi.garlavel.gallery.content.GalleryContentData
import mobi.garlavel.rest.content.GarlaVel

@GalleryScope
class FakeContentProvider
@Inject constructor(
    private val adapterItemDelegate: AdapterItemDelegate,
    private val galleryContentData: GalleryContentData
) {

    fun getFakeContent(itemId: Long?): GarlaVel? {
        // A null itemId returns null straight away, before any lookup.
        val adapterPosition = itemId?.let { adapterItemDelegate.getPositionByItemId(it) } ?: return null

        // For example, for an item at position 5, position 4 is tried here and position 6 is tried
        // only if 4 is not a content item.
        var controller =
            adapterItemDelegate
                .getAdapterItem(adapterPosition - 1) as? GalleryAdapterContentItem

        if (controller == null) {
            controller = adapterItemDelegate
                .getAdapterItem(adapterPosition + 1) as? GalleryAdapterContentItem
        }

        // Returns null when neither neighbour is a content item.
        return controller?.let {
            galleryContentData.getContent(it.contentId)
        }
    }
}
