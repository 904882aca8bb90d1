package mobi.garlavel.explore2.ui.element.content.holder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.simple.simpleAdapter
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator
import mobi.garlavel.explore2.ui.element.ExploreTwoElementHeaderHolder
import mobi.garlavel.explore2.ui.element.content.ContentData
import mobi.garlavel.explore2.ui.element.content.ContentTailsItem
import mobi.garlavel.explore2.ui.element.content.items.PreviewItem
import mobi.garlavel.explore2.ui.fragment.search.deeplink.LocalSearchTabChangeDeeplinkParser

/**
 * A compilation of content of a fixed size (e.g. the first memes found): its title and the first
 * tiles (a tile opens the compilation's content from it on); the header of one that names a tab switches the search to that tab.
 */
class ContentTailsHolder(
    view: View,
    private val deeplinkNavigator: ExploreDeeplinkNavigator,
    private val previewNavigationAction: (ContentData, String) -> Unit
) : BaseViewHolder<ContentTailsItem>(view) {

    private val elementList: RecyclerView = view.findViewById(R.id.exploreTwoElementList)
    private val headerHolder = ExploreTwoElementHeaderHolder(view)

    override fun bind(item: ContentTailsItem) {
        val data = item.data
        headerHolder.setHeaderText(data.title)
        headerHolder.setHeaderClickListener(data.tabId?.let { tabId ->
            View.OnClickListener { deeplinkNavigator.doWithDeeplink(LocalSearchTabChangeDeeplinkParser.createDeeplink(tabId)) }
        })
        elementList.layoutManager = GridLayoutManager(itemView.context, COLUMNS)
        val adapter = simpleAdapter(R.layout.explore_two_content_tile_preview) {
            PreviewViewHolder(it) { contentId, _ -> previewNavigationAction(data, contentId) }
        }
        elementList.adapter = adapter
        adapter.submitList(data.items.take(item.layoutElementCount).mapIndexed { index, content -> PreviewItem(content, index) })
    }

    override fun unbind() {
        headerHolder.setHeaderClickListener(null)
    }

    private companion object {
        const val COLUMNS = 3
    }
}
