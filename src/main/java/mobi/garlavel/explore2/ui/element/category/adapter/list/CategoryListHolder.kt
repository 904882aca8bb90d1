/*
 * Renders a category list element as a nested horizontal list. bind hides the header, sets the
 * list's top padding from the padding_16dp dimension, and installs a fresh adapter of
 * CategoryHolder rows filled with the element's categories. Tapping a row reports the category id
 * to the tracker and then opens the grid screen for that category through the navigation proxy.
 */
package mobi.garlavel.explore2.ui.element.category.adapter.list

import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.simple.simpleAdapter
import mobi.garlavel.explore2.ui.element.category.adapter.item.CategoryHolder
import mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment
import mobi.garlavel.main.NavigationControllerProxy

class CategoryListHolder(view: View,
                         val navigationControllerProxy: NavigationControllerProxy,
                         val tracker: InnerEventsTracker) : BaseViewHolder<CategoryListItem>(view) {

    private val recyclerView: RecyclerView = itemView.findViewById(R.id.exploreTwoElementList)
    private val headerView: View = itemView.findViewById(R.id.exploreTwoElementHeader)
    private val paddingPx = itemView.context.resources.getDimensionPixelSize(R.dimen.padding_16dp)

    override fun bind(item: CategoryListItem) {
        val data = item.data
        headerView.isGone = true
        // Only the top padding is replaced; the other sides are read back from the view itself.
        recyclerView.setPadding(recyclerView.paddingLeft, paddingPx, recyclerView.paddingEnd, recyclerView.paddingBottom)

        // A new adapter is built on every bind, so a recycled holder never keeps the previous
        // element's rows.
        recyclerView.adapter = simpleAdapter<CategoryItem>(R.layout.explore_two_category_item) { view ->
            CategoryHolder(view) { category ->
                tracker.trackExploreTwoCompilationElementOpened(category.id)
                val intent = ExploreTwoGridFragment.createIntent(category.id)
                navigationControllerProxy.processStartIntent(intent)
            }
        }.also { adapter ->
            adapter.submitList(data.items.map { category ->
                CategoryItem(category)
            })
        }
    }

    /**
     * Nothing is released here; the adapter stays attached until the next bind replaces it.
     */
    override fun unbind() {
    }
}
