/*
 * Maps each project-element view type to the holder built by the matching NewViewHolderFactory
 * method; 300 through 309 each have a branch, and any other value throws IllegalArgumentException
 * instead of falling back to a blank page.
 */
package mobi.garlavel.gallery_new.items.recycleview.factory.holder

import android.view.ViewGroup
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery_new.items.recycleview.holder.NewGalleryItemViewHolder
import javax.inject.Inject

/**
 * The new gallery's project element pages (view types 300 to 310) whose controllers it has.
 */
@GalleryScope
class NewExtraElementsViewHolderFactory @Inject constructor(
    private val viewHolderFactory: NewViewHolderFactory
) {

    /**
     * NewGalleryItemHolderFactory sends here every type its isProjectElements check accepts, so an
     * accepted type without a branch fails at holder creation.
     */
    fun createHolder(viewType: Int, root: ViewGroup): NewGalleryItemViewHolder = when (viewType) {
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
        else -> throw IllegalArgumentException("unsupported extra element's view type=$viewType")
    }
}
