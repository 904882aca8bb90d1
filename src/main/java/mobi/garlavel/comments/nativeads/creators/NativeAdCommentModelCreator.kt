package mobi.garlavel.comments.nativeads.creators

import javax.inject.Inject
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.NativeAdRecyclerItem
import mobi.garlavel.rest.content.Comment

/**
 * The comments list's item for the ad at the given index of the placed ads.
 */
class NativeAdCommentModelCreator @Inject constructor() : NativeAdModelCreator<Comment> {
    override fun createAdModel(position: Int): Comment = NativeAdRecyclerItem(position)
}
