/*
 * Routes a RecyclerView view type to the factory that builds its holder. The checks run in a fixed
 * order: 0 for empty, content types, 600 for ad, 500 for report, project elements, then extra
 * items. The first match wins. An unknown type is reported through Assert.fail and gets an empty
 * holder instead of failing the layout pass.
 */
package mobi.garlavel.gallery.items.recycleview.factory.holder

import android.view.ViewGroup
import co.`milavia`.bricks.Assert
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.items.recycleview.GalleryViewTypeUtils
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder

@GalleryScope
class GalleryItemHolderFactory @Inject constructor(
    private val garlaVelViewHolderFactory: GarlaVelViewHolderFactory,
    private val viewHolderFactory: ViewHolderFactory,
    private val extraViewHolderFactory: ExtraViewHolderFactory,
    private val extraElementsViewHolderFactory: ExtraElementsViewHolderFactory
) {

    fun createHolder(viewType: Int, root: ViewGroup): GalleryItemViewHolder {
        // A `when` without a subject takes the first true branch. If isContent or
        // isProjectElements ever matched 500 or 600, those values would go to that factory instead
        // of the ad or report holder, so keep the ranges apart or keep this order in mind.
        return when {
            // empty view type
            viewType == 0 -> viewHolderFactory.createEmptyHolder(root)
            GalleryViewTypeUtils.isContent(viewType) -> garlaVelViewHolderFactory.createHolder(
                viewType,
                root
            )
            // native ad view type
            viewType == 600 -> viewHolderFactory.createAdNativeHolder(
                root
            )
            // report view type
            viewType == 500 -> viewHolderFactory.createReportHolder(root)
            // Project elements are checked before extra items. The factory behind each check
            // throws on types it lacks, so the two ranges must match their factories' branches.
            GalleryViewTypeUtils.isProjectElements(viewType) -> {
                extraElementsViewHolderFactory.createHolder(viewType, root)
            }
            GalleryViewTypeUtils.isExtraItem(viewType) -> {
                extraViewHolderFactory.createHolder(viewType, root)
            }
            else -> {
                Assert.fail("Holder with viewType $viewType is null")
                viewHolderFactory.createEmptyHolder(root)
            }
        }
    }
}
