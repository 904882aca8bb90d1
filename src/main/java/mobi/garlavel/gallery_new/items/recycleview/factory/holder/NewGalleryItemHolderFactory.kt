package mobi.garlavel.gallery_new.items.recycleview.factory.holder

import android.view.ViewGroup
import co.milavia.bricks.Assert
import mobi.garlavel.ads.double_native.DoubleNativeConfig
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.items.recycleview.GalleryViewTypeUtils
import mobi.garlavel.gallery_new.items.recycleview.holder.NewGalleryItemViewHolder
import javax.inject.Inject

/**
 * The page of each view type of the new gallery, as the older pager's GalleryItemHolderFactory
 * chooses them: the content pages, the report page, the project elements, the extra items, and a
 * blank page for the rest. The native ad pages (one ad, or two in one placement by [DoubleNativeConfig])
 * are out of the build, and the new pager's placer places no ads.
 */
@GalleryScope
class NewGalleryItemHolderFactory @Inject constructor(
    private val garlaVelViewHolderFactory: NewGarlaVelViewHolderFactory,
    private val viewHolderFactory: NewViewHolderFactory,
    private val extraViewHolderFactory: NewExtraViewHolderFactory,
    private val extraElementsViewHolderFactory: NewExtraElementsViewHolderFactory,
    @Suppress("UNUSED_PARAMETER") doubleNativeConfig: DoubleNativeConfig
) {

    fun createHolder(viewType: Int, root: ViewGroup): NewGalleryItemViewHolder = when {
        GalleryViewTypeUtils.isContent(viewType) -> garlaVelViewHolderFactory.createHolder(viewType, root)
        viewType == GalleryViewTypeUtils.TYPE_EMPTY -> viewHolderFactory.createEmptyHolder(root)
        viewType == GalleryViewTypeUtils.TYPE_REPORT -> viewHolderFactory.createReportHolder(root)
        GalleryViewTypeUtils.isProjectElements(viewType) -> extraElementsViewHolderFactory.createHolder(viewType, root)
        GalleryViewTypeUtils.isExtraItem(viewType) -> extraViewHolderFactory.createHolder(viewType, root)
        else -> {
            Assert.fail("Holder with viewType $viewType is null")
            viewHolderFactory.createEmptyHolder(root)
        }
    }
}
