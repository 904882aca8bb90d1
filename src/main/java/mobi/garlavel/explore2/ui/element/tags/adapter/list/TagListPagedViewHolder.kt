/*
 * Shows a tag section as a paged vertical list by extending ExploreTwoPagedViewHolder and handing
 * it a linear layout manager, a TagElementMapper, an adapter with a single tag delegate, and a
 * mapping of each Tag to a TagItem. It accepts only PagedTagListItem entries. A tag click saves
 * the search text and opens the tag grid for that tag. Unlike TagListHolder, it sets no search
 * query in the grid parameters.
 */
package mobi.garlavel.explore2.ui.element.tags.adapter.list

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.adapterdelegates.composite.PagedCompositeAdapter
import mobi.garlavel.explore2.ui.element.ContentListTransformer
import mobi.garlavel.explore2.ui.element.tags.adapter.item.TagDelegateAdapter
import mobi.garlavel.explore2.ui.element.tags.fragment.grid.ExploreTwoTagGridFragment
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoPagedViewHolder
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsViewModel
import mobi.garlavel.explore2.ui.fragment.element.mapper.ElementMapper
import mobi.garlavel.explore2.ui.fragment.element.mapper.TagElementMapper
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.gallery.explore.tag.TagParams
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.rest.content.Tag

class TagListPagedViewHolder(
    view: View,
    private val textGrabber: ExploreTwoSearchTextGrabber,
    private val tracker: InnerEventsTracker,
    private val navigationControllerProxy: NavigationControllerProxy,
    fragment: Fragment,
    tabId: Lazy<Int>,
    searchViewModel: dagger.Lazy<ExploreTwoSearchViewModel>,
    elementViewModel: dagger.Lazy<ExploreTwoElementsViewModel>,
    transformer: ContentListTransformer
) : ExploreTwoPagedViewHolder<PagedTagListItem, Tag>(
    fragment,
    tabId,
    searchViewModel,
    elementViewModel,
    transformer,
    view
) {

    override val listLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(view.context)
    override val mapper: ElementMapper = TagElementMapper()

    /**
     * Matches only PagedTagListItem, and every other item type returns false.
     */
    override fun isResponsibleFor(item: DelegateAdapterItem) = item is PagedTagListItem

    /**
     * A new adapter is built on each call. data is not read, and the one delegate handles tag rows
     * only.
     */
    override fun createAdapter(data: PagedTagListItem): PagedCompositeAdapter =
        PagedCompositeAdapter.Builder()
            .add(TagDelegateAdapter { tag ->
                textGrabber.onSaveSearchText()
                // Only the tag and refer are set here, so the grid opens without the current
                // search text as its query.
                val params = TagParams.builder()
                    .setTag(tag.tag)
                    .setRefer(1)
                    .build()
                val intent = ExploreTwoTagGridFragment.createIntent(params)
                navigationControllerProxy.processStartIntent(intent)
            })
            .build()

    /**
     * Wraps each paged Tag in a TagItem, and the position is not used.
     */
    override fun getItem(position: Int, item: Tag): DelegateAdapterItem = TagItem(item)

    override fun bind(item: PagedTagListItem) {
        // unbind runs before the base bind, so a reused holder is unbound from its previous item
        // before the new one is bound.
        unbind()
        super.bind(item)
    }

}
