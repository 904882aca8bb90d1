/*
 * Extends the explore feed adapter with three tile kinds: preview, top element and retry.
 * getItemViewType defers to the base class and picks a tile kind only when the base returns -1.
 * onCreateItemViewHolder inflates one layout per kind and onBindItemViewHolder binds the matching
 * item, so all three methods must agree on the numbers 1, 2 and 3. Recycle, attach and detach
 * events are forwarded to each holder as a BaseViewHolder.
 */
package mobi.garlavel.explore2.ui.element.content.fragment.grid

import android.view.ViewGroup

import androidx.fragment.app.Fragment

import co.`milavia`.bricks.views.recycler.RecyclerOnItemClickListener

import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.ui.element.content.holder.PreviewViewHolder
import mobi.garlavel.explore2.ui.element.content.holder.RetryViewHolder
import mobi.garlavel.explore2.ui.element.content.holder.TopElementViewHolder
import mobi.garlavel.explore2.ui.element.content.items.PreviewItem
import mobi.garlavel.explore2.ui.element.content.items.TopElementItem
import mobi.garlavel.explore2.ui.element.content.layoutmanager.ContentTailsLayoutManager
import mobi.garlavel.explore2.ui.player.ExploreSinglePlayerHolder
import mobi.garlavel.explore2.ui.player.diller.ActivePlayerDiller
import mobi.garlavel.gallery.common.AdapterItem
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder
import mobi.garlavel.gallery.explore.ExploreItemFeedAdapter
import mobi.garlavel.gallery.explore.ExploreItemFeedHolderResourceHelper
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.util.ui.inflateView

class ExploreTwoSpannableGridAdapter(
    fragment: Fragment,
    layout: Int,
    listener: RecyclerOnItemClickListener?,
    resHelper: ExploreItemFeedHolderResourceHelper,
    private val previewNavigationAction: (String, Int) -> Unit,
    private val playerHolder: ExploreSinglePlayerHolder,
    private val diller: ActivePlayerDiller,
    private val navigationAction: (String, Int) -> Unit,
    private val onRetryClicked: (position: Int) -> Unit
) : ExploreItemFeedAdapter<GarlaVel, GarlaVelFeed>(fragment, layout, listener, resHelper) {

    // View types: 1 - preview tile, 2 - top element tile, 3 - retry tile
    override fun getItemViewType(position: Int): Int {
        val viewType = super.getItemViewType(position)
        // Any value other than -1 is a type owned by the base adapter, and it is returned
        // unchanged.
        if (viewType != -1) {
            return viewType
        }
        // Retry items are recognised by their own viewType field. This check runs before the span
        // rule, so a retry position never becomes a top-element tile.
        if ((getItem(position) as AdapterItem).viewType == 3) {
            return 3
        }

        // A position that ContentTailsLayoutManager marks as needing a large span becomes a
        // top-element tile. Every other position becomes a preview.
        return if (ContentTailsLayoutManager.isNeedLargeSpanSize(position))
            2
        else
            1
    }

    override fun onBindItemViewHolder(holder: RecyclerViewBaseHolder<AdapterItem>?, position: Int) {
        // The type is recomputed from the position, and each cast depends on
        // onCreateItemViewHolder having built the matching holder class for that type. Types
        // outside 1 to 3 bind nothing here.
        when (getItemViewType(position)) {
            1 -> {
                (holder as PreviewViewHolder).bind(PreviewItem(getFeedItem(position).item as GarlaVel))
            }
            2 -> {
                (holder as TopElementViewHolder).bind(TopElementItem(getFeedItem(position).item as GarlaVel))
            }
            // Retry tiles receive only their adapter position, not a feed item.
            3 -> {
                (holder as RetryViewHolder).bind(position)
            }
        }
    }

    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewBaseHolder<AdapterItem> =
        when (viewType) {
            1 -> PreviewViewHolder(
                parent.inflateView(R.layout.explore_two_content_tile_preview),
                previewNavigationAction
            )
            2 -> TopElementViewHolder(
                parent.inflateView(R.layout.explore_two_content_tile_top_element),
                playerHolder,
                diller,
                navigationAction
            )
            3 -> RetryViewHolder(
                parent.inflateView(R.layout.explore_two_content_tile_retry),
                onRetryClicked
            )
            else -> throw IllegalStateException("Incorrect view type")
        }

    /**
     * The tile is unbound before the base class handles recycling. Every holder passed here must
     * be a BaseViewHolder, or the cast throws.
     */
    override fun onItemViewRecycled(holder: RecyclerViewBaseHolder<AdapterItem>?) {
        (holder as BaseViewHolder<*>).unbind()
        super.onItemViewRecycled(holder)
    }

    /**
     * The base handling runs first and the tile's onAttach runs after it. Detaching uses the
     * reverse order: the tile first, then the base.
     */
    override fun onViewAttachedToWindow(holder: RecyclerViewBaseHolder<AdapterItem>) {
        super.onViewAttachedToWindow(holder)
        (holder as BaseViewHolder<*>).onAttach()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerViewBaseHolder<AdapterItem>) {
        (holder as BaseViewHolder<*>).onDetach()
        super.onViewDetachedFromWindow(holder)
    }
}
