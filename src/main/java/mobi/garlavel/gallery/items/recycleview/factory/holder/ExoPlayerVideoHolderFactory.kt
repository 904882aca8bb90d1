/*
 * Maps each of the three video view types to the matching ExoPlayer content holder from
 * ViewHolderFactory. For example, TYPE_VIDEO_AV gives createExoAVContentHolder. Any other view
 * type throws IllegalArgumentException, so callers must send only video types here.
 */
package mobi.garlavel.gallery.items.recycleview.factory.holder

import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.items.recycleview.GalleryViewTypeUtils
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder

/**
 * The video pages, each played by ExoPlayer: plain, with sound, and with sound and a copyright note.
 */
@GalleryScope
class ExoPlayerVideoHolderFactory @Inject constructor(
    private val viewHolderFactory: ViewHolderFactory
) {
    fun createHolder(viewType: Int, root: ViewGroup): GalleryItemViewHolder = when (viewType) {
        GalleryViewTypeUtils.TYPE_VIDEO -> viewHolderFactory.createExoContentHolder(root)
        GalleryViewTypeUtils.TYPE_VIDEO_AV -> viewHolderFactory.createExoAVContentHolder(root)
        GalleryViewTypeUtils.TYPE_VIDEO_COPYRIGHT_AV -> viewHolderFactory.createExoCopyrightAVContentHolder(root)
        else -> throw IllegalArgumentException("Unknown video type=$viewType")
    }
}
