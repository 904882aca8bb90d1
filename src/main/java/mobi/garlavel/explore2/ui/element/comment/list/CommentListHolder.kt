/*
 * Shows a section of comments as a horizontal list inside one outer row. Each bind hides the
 * header, sets the top padding, and builds a fresh adapter whose cards open comments through this
 * holder's navigator. It then submits the comments. The list's scroll position is saved and
 * restored through its layout manager.
 */
package mobi.garlavel.explore2.ui.element.comment.list

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mopub.common.util.DeviceUtils
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.simple.simpleAdapter
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator
import mobi.garlavel.explore2.ui.element.comment.item.CommentHolder
import mobi.garlavel.explore2.ui.element.comment.item.CommentItem
import mobi.garlavel.explore2.ui.fragment.element.itemdecoration.ExploreTwoLeftOrTopSpaceItemDecoration

class CommentListHolder(
    view: View,
    internal val navigator: ExploreDeeplinkNavigator
) : BaseViewHolder<CommentListItem>(view) {

    private val header: View = itemView.findViewById(R.id.exploreTwoElementHeader)
    private val horizontalList: RecyclerView =
        itemView.findViewById(R.id.exploreTwoElementHorizontalList)
    /**
     * Read once per holder; its width, x, sets the width of each card.
     */
    private val screenSize = DeviceUtils.getDeviceDimensions(view.context)
    private val topPadding = itemView.context.resources.getDimensionPixelSize(R.dimen.padding_24dp)
    private val itemSpacing = itemView.context.resources.getDimensionPixelSize(R.dimen.padding_16dp)

    override fun bind(item: CommentListItem) {
        itemView.setPadding(0, topPadding, 0, 0)
        header.visibility = View.GONE

        // A new adapter and a new layout manager are made on every bind, so any earlier scroll
        // position is lost unless it is restored afterwards.
        val commentsAdapter = simpleAdapter<CommentItem>(
            R.layout.explore_two_comment_element_layout,
            object : (View) -> CommentHolder {
                override fun invoke(view: View): CommentHolder {
                    val layoutParams = view.layoutParams
                    // Each card is 80% of the screen width; for example, a 1080 px wide screen
                    // gives 864 px cards.
                    layoutParams.width = (screenSize.x * 0.8f).toInt()
                    view.layoutParams = layoutParams
                    return CommentHolder(view, CommentClickListener(this@CommentListHolder))
                }
            }
        )
        horizontalList.layoutManager = LinearLayoutManager(
            itemView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        horizontalList.adapter = commentsAdapter
        // Decorations stay on the list across binds, so this check keeps the spacing from being
        // added again on each rebind.
        if (horizontalList.itemDecorationCount == 0) {
            horizontalList.addItemDecoration(
                ExploreTwoLeftOrTopSpaceItemDecoration(itemSpacing)
            )
        }

        commentsAdapter.submitList(item.data.items.map { CommentItem(it) })
    }

    /**
     * Both this and the restore rely on bind having set the layout manager first; otherwise the !!
     * throws.
     */
    override fun onSaveInstanceState(): Parcelable? =
        horizontalList.layoutManager!!.onSaveInstanceState()

    override fun onRestoreInstanceState(state: Parcelable?) {
        horizontalList.layoutManager!!.onRestoreInstanceState(state)
    }
}
