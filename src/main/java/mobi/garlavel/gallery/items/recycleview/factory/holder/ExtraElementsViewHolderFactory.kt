/*
 * Maps each project element view type from 300 to 310 onto one ViewHolderFactory method, and each
 * method builds a holder for one element controller. Any other type throws
 * IllegalArgumentException.
 */
package mobi.garlavel.gallery.items.recycleview.factory.holder

import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder

@GalleryScope
class ExtraElementsViewHolderFactory @Inject constructor(
    private val viewHolderFactory: ViewHolderFactory
) {

    // project element view types are 300..310
    fun createHolder(
        viewType: Int,
        root: ViewGroup,
    ): GalleryItemViewHolder = when (viewType) {
        300 -> viewHolderFactory.createElementsEmailVerification(root)
        301 -> viewHolderFactory.createElementsTrendingCommentsRequest(root)
        302 -> viewHolderFactory.createElementMapsHolder(root)
        303 -> viewHolderFactory.createElementUsersTopHolder(root)
        304 -> viewHolderFactory.createElementAskToSmile(root)
        305 -> viewHolderFactory.createElementExplainUnreads(root)
        306 -> viewHolderFactory.createElementCreateProfile(root)
        307 -> viewHolderFactory.createElementUploadContent(root)
        308 -> viewHolderFactory.createElementTopCreators(root)
        309 -> viewHolderFactory.createElementsOpenChatsV2Holder(root)
        310 -> viewHolderFactory.createIFunnyxTransitionElement(root)
        else -> throw IllegalArgumentException("unsupported extra element's view type=$viewType")
    }
}
