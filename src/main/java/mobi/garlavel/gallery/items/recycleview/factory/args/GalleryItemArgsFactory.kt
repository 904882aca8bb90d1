/*
 * Builds the argument Bundle for one gallery list position. It looks up the adapter item, chooses
 * arguments by view type (content, native ad at 600, report at 500), then adds the item id under
 * "arg.id" to whichever Bundle was chosen.
 */
package mobi.garlavel.gallery.items.recycleview.factory.args

import android.os.Bundle
import co.`milavia`.bricks.Assert
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.adapter.data.GalleryAdapterAdItem
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.gallery.adapter.data.GalleryAdapterReportItem
import mobi.garlavel.gallery.items.controllers.nativead.NativeAdViewController
import mobi.garlavel.gallery.items.controllers.report.ReportViewController
import mobi.garlavel.gallery.items.recycleview.GalleryViewTypeUtils

@GalleryScope
class GalleryItemArgsFactory @Inject constructor(
    private val garlaVelViewHolderFactory: GarlaVelViewArgsFactory,
    private val galleryAdapterItemsDelegate: AdapterItemDelegate
) {

    fun createArgs(
        position: Int,
        viewType: Int
    ): Bundle {
        val item: GalleryAdapterItem? = galleryAdapterItemsDelegate.getAdapterItem(position)
        if (item == null) {
            // A missing item is reported through Assert.fail; if that call returns, the caller
            // gets an empty Bundle with no "arg.id" key.
            Assert.fail("No item for this position: $position")
            return Bundle()
        }

        // Content types are checked first. The ad and report branches need both the view type and
        // the matching item class, so type 600 with a report item falls to else and gets no ad
        // position.
        val args: Bundle = when {
            GalleryViewTypeUtils.isContent(viewType) -> {
                garlaVelViewHolderFactory.createArgs(item)
            }
            // native ad view type
            viewType == 600 && item is GalleryAdapterAdItem -> {
                NativeAdViewController.createArgs(item.adPosition)
            }
            // report view type
            viewType == 500 && item is GalleryAdapterReportItem -> {
                ReportViewController.createArgs(item.report, item.reportItemType.name)
            }
            else -> Bundle()
        }
        args.putLong("arg.id", item.id)
        return args
    }
}
