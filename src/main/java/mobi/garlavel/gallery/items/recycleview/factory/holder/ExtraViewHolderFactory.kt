/*
 * Creates holders for extra items. Only view type 401 is handled, and any other type throws
 * IllegalArgumentException, so each new extra type needs its own branch here.
 */
package mobi.garlavel.gallery.items.recycleview.factory.holder

import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder

@GalleryScope
class ExtraViewHolderFactory @Inject constructor(
    private val viewHolderFactory: ViewHolderFactory
) {

    fun createHolder(
        viewType: Int,
        root: ViewGroup,
    ): GalleryItemViewHolder = when (viewType) {
        // collective announce view type
        401 -> viewHolderFactory.createCollectiveAnnounce(root)
        else -> throw IllegalArgumentException("wrong view type = $viewType")
    }
}
