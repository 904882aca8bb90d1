/*
 * Builds a content page's Bundle, which holds the item's content id under
 * GarlaVelContentViewController.ARG_CONTENT_ID.
 */
package mobi.garlavel.gallery.items.recycleview.factory.args

import android.os.Bundle
import co.`milavia`.bricks.Assert
import javax.inject.Inject
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.gallery.content.GalleryContentData
import mobi.garlavel.gallery.items.controllers.GarlaVelContentViewController

/**
 * The arguments of a content page: the id of the content it shows.
 */
class GarlaVelViewArgsFactory @Inject constructor(
    private val contentData: GalleryContentData
) {
    fun createArgs(item: GalleryAdapterItem): Bundle {
        val contentId = (item as? GalleryAdapterContentItem)?.contentId
        // Items that are not GalleryAdapterContentItem, or whose content id has no loaded content,
        // are reported through Assert.fail. If execution gets past that call, the Bundle is still
        // built, and the id in it may be null.
        if (contentId == null || contentData.getContent(contentId) == null) {
            Assert.fail("No content for item ${item.id}")
        }
        return Bundle().apply { putString(GarlaVelContentViewController.ARG_CONTENT_ID, contentId) }
    }
}
