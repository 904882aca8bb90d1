/*
 * Shows one tag section as a header above a short inner list of tags. bind sets the header text,
 * wires a header click only when the section has a tab id, and fills the inner list. unbind clears
 * the header listener. A header click sends a tab-change deeplink. A tag click saves the search
 * text and opens the tag grid with that tag and the current search query.
 */
package mobi.garlavel.explore2.ui.element.tags.adapter.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dagger.Lazy
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.simple.simpleAdapter
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator
import mobi.garlavel.explore2.ui.element.ExploreTwoElementHeaderHolder
import mobi.garlavel.explore2.ui.element.tags.adapter.item.TagHolder
import mobi.garlavel.explore2.ui.element.tags.fragment.grid.ExploreTwoTagGridFragment
import mobi.garlavel.explore2.ui.fragment.search.deeplink.LocalSearchTabChangeDeeplinkParser
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.gallery.explore.tag.TagParams
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.rest.content.Tag

class TagListHolder(
    view: View,
    private val deeplinkNavigator: ExploreDeeplinkNavigator,
    private val navigationControllerProxy: NavigationControllerProxy,
    private val textGrabber: ExploreTwoSearchTextGrabber,
    private val searchViewModel: Lazy<ExploreTwoSearchViewModel>
) : BaseViewHolder<TagListItem>(view) {

    private val elementList: RecyclerView = view.findViewById(R.id.exploreTwoElementList)
    private val headerHolder = ExploreTwoElementHeaderHolder(view)

    override fun unbind() {
        headerHolder.setHeaderClickListener(null)
    }

    override fun bind(item: TagListItem) {
        val data = item.data
        headerHolder.setHeaderText(data.title)
        // This is null when tabId is null, and passing null also clears a listener left from an
        // earlier bind.
        val clickListener = data.tabId?.let { tabId ->
            View.OnClickListener { onHeaderClick(tabId) }
        }
        headerHolder.setHeaderClickListener(clickListener)
        // A new adapter is made on every bind, so no tag rows carry over from the previously bound
        // section.
        val tagAdapter = simpleAdapter(R.layout.search_list_item) { view ->
            TagHolder(view, ::openTagGrid)
        }
        elementList.adapter = tagAdapter
        // Caps the shown tags at layoutElementCount. With 10 items and a count of 4, only the
        // first 4 are listed, and a count above the size shows all items.
        tagAdapter.submitList(data.items.take(item.layoutElementCount).map(::TagItem))
    }

    private fun onHeaderClick(tabId: Int) {
        deeplinkNavigator.doWithDeeplink(LocalSearchTabChangeDeeplinkParser.createDeeplink(tabId))
    }

    private fun openTagGrid(tag: Tag) {
        // Saves the text before navigating away. The Lazy search view model is first resolved
        // below, on a tag click.
        textGrabber.onSaveSearchText()
        val tagParams = TagParams.builder()
            .setTag(tag.tag)
            .setSearchQuery(searchViewModel.get().searchText)
            .setRefer(1)
            .build()
        navigationControllerProxy.processStartIntent(ExploreTwoTagGridFragment.createIntent(tagParams))
    }
}
