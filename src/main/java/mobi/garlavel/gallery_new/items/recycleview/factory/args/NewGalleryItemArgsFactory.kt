package mobi.garlavel.gallery_new.items.recycleview.factory.args

import android.os.Bundle
import co.milavia.bricks.Assert
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.adapter.data.GalleryAdapterAdItem
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.gallery.adapter.data.GalleryAdapterReportItem
import mobi.garlavel.gallery.items.recycleview.GalleryViewTypeUtils
import mobi.garlavel.gallery.items.recycleview.factory.args.GarlaVelViewArgsFactory
import mobi.garlavel.gallery_new.items.controllers.nativead.NewNativeAdViewController
import mobi.garlavel.gallery_new.items.controllers.report.NewReportViewController
import javax.inject.Inject

/**
 * The arguments of the new gallery's page at a position, as the older pager's GalleryItemArgsFactory
 * makes them: a content page's content id, an ad page's ad (its index among the placed ads) and its
 * position, the report page's message; each with the item's id.
 */
@GalleryScope
class NewGalleryItemArgsFactory @Inject constructor(
    private val viewArgsFactory: GarlaVelViewArgsFactory,
    private val adapterItemDelegate: AdapterItemDelegate
) {

    fun createArgs(position: Int, viewType: Int): Bundle {
        val item: GalleryAdapterItem? = adapterItemDelegate.getAdapterItem(position)
        if (item == null) {
            Assert.fail("No item for this position: $position")
            return Bundle()
        }
        val args: Bundle = when {
            GalleryViewTypeUtils.isContent(viewType) -> viewArgsFactory.createArgs(item)
            item is GalleryAdapterAdItem -> NewNativeAdViewController.createArgs(item.adPosition, position)
            viewType == GalleryViewTypeUtils.TYPE_REPORT && item is GalleryAdapterReportItem ->
                NewReportViewController.createArgs(item.report, item.reportItemType.name)
            else -> Bundle()
        }
        args.putLong("arg.id", item.id)
        return args
    }
}
