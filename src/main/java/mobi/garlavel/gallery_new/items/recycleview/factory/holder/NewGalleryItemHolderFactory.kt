package mobi.garlavel.gallery_new.items.recycleview.factory.holder

import android.view.ViewGroup
import co.milavia.bricks.Assert
import com.common.interfaces.NativeAdRenderer
import mobi.garlavel.ads.double_native.DoubleNativeConfig
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.items.recycleview.GalleryViewTypeUtils
import mobi.garlavel.gallery_new.items.recycleview.holder.NewGalleryItemViewHolder
import javax.inject.Inject

/**
 * The page of each view type of the new gallery, as the older pager's GalleryItemHolderFactory
 * chooses them: the content pages, the native ad page, the report page, the project elements, the
 * extra items, and a blank page for the rest. An ad placed by the pager's placer gets the ad page
 * with its renderer ([createAdHolder]). The page of two ads in one placement ([DoubleNativeConfig])
 * is a class with no members (DoubleNativeAdViewController), so a double native's slot gets the
 * single ad page, which shows its first ad (NewNativeAdViewController tags it).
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
        viewType == GalleryViewTypeUtils.TYPE_NATIVE_AD -> createAdHolder(root, viewType, null)
        viewType == GalleryViewTypeUtils.TYPE_EMPTY -> viewHolderFactory.createEmptyHolder(root)
        viewType == GalleryViewTypeUtils.TYPE_REPORT -> viewHolderFactory.createReportHolder(root)
        GalleryViewTypeUtils.isProjectElements(viewType) -> extraElementsViewHolderFactory.createHolder(viewType, root)
        GalleryViewTypeUtils.isExtraItem(viewType) -> extraViewHolderFactory.createHolder(viewType, root)
        else -> {
            Assert.fail("Holder with viewType $viewType is null")
            viewHolderFactory.createEmptyHolder(root)
        }
    }

    /** The page of a placed ad: the placer's ad view type and the renderer of its ads. */
    fun createAdHolder(root: ViewGroup, adViewType: Int, renderer: NativeAdRenderer<*>?): NewGalleryItemViewHolder =
        viewHolderFactory.createAdNativeHolder(root, adViewType, renderer)
}
