package mobi.garlavel.gallery_new.items.recycleview.factory.holder

import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery_new.items.recycleview.holder.NewGalleryItemViewHolder

/**
 * The new pager's video pages (the older pager's ExoPlayerVideoHolderFactory's twin): every video
 * type is played by NewExoContentViewController (the new pager has no sound or copyright pages).
 */
@GalleryScope
class NewExoPlayerVideoHolderFactory @Inject constructor(
    private val viewHolderFactory: NewViewHolderFactory
) {
    fun createHolder(viewType: Int, root: ViewGroup): NewGalleryItemViewHolder = viewHolderFactory.createExoContentHolder(root)
}
