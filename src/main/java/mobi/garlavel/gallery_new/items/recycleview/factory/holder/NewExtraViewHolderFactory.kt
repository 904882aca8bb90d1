package mobi.garlavel.gallery_new.items.recycleview.factory.holder

import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery_new.items.recycleview.holder.NewGalleryItemViewHolder

/**
 * The new pager's extra item pages (the older pager's ExtraViewHolderFactory's twin): 401, the
 * collective announce.
 */
@GalleryScope
class NewExtraViewHolderFactory @Inject constructor(
    private val viewHolderFactory: NewViewHolderFactory
) {

    fun createHolder(viewType: Int, root: ViewGroup): NewGalleryItemViewHolder = when (viewType) {
        401 -> viewHolderFactory.createCollectiveAnnounce(root)
        else -> throw IllegalArgumentException("wrong view type = $viewType")
    }
}
