/*
 * Plugs a paged content compilation into ExploreTwoPagedViewHolder. It supplies a three-column
 * grid, ContentElementMapper and an adapter of PreviewItem tiles, and wraps each loaded GarlaVel
 * as a PreviewItem at its position. The fragment, tab id, lazy view models and transformer go
 * straight to the base holder.
 */
package mobi.garlavel.explore2.ui.element.content.holder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.ComplexDelegateAdapter
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.adapterdelegates.composite.PagedCompositeAdapter
import mobi.garlavel.explore2.ui.element.ContentListTransformer
import mobi.garlavel.explore2.ui.element.content.ContentData
import mobi.garlavel.explore2.ui.element.content.PagedContentTailsItem
import mobi.garlavel.explore2.ui.element.content.items.PreviewItem
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoPagedViewHolder
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsViewModel
import mobi.garlavel.explore2.ui.fragment.element.mapper.ContentElementMapper
import mobi.garlavel.explore2.ui.fragment.element.mapper.ElementMapper
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.rest.content.GarlaVel

/**
 * The paged compilation of content (a page of memes): the content's tiles in a grid, more of them
 * as the page is scrolled; a tile opens the compilation's content from it on (previewNavigationAction).
 */
class ContentTailsPagedViewHolder(
    view: View,
    private val previewNavigationAction: (ContentData, String) -> Unit,
    fragment: Fragment,
    tabId: Lazy<Int>,
    searchViewModel: dagger.Lazy<ExploreTwoSearchViewModel>,
    elementViewModel: dagger.Lazy<ExploreTwoElementsViewModel>,
    transformer: ContentListTransformer
) : ExploreTwoPagedViewHolder<PagedContentTailsItem, GarlaVel>(
    fragment, tabId, searchViewModel, elementViewModel, transformer, view
) {

    /**
     * Three equal columns with no span lookup, unlike ContentTailsLayoutManager's wide places.
     */
    override val listLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(view.context, COLUMNS)

    override val mapper: ElementMapper = ContentElementMapper()

    /**
     * Only PagedContentTailsItem rows belong to this holder.
     */
    override fun isResponsibleFor(item: DelegateAdapterItem): Boolean = item is PagedContentTailsItem

    /**
     * The given position becomes the tile's own, so PreviewViewHolder reports it instead of its
     * adapter position, unless it is AT_ROW.
     */
    override fun getItem(position: Int, item: GarlaVel): DelegateAdapterItem = PreviewItem(item, position)

    /**
     * Each tap calls previewNavigationAction with this compilation's data and the tapped content
     * id. The position that PreviewViewHolder passes is dropped.
     */
    override fun createAdapter(data: PagedContentTailsItem): PagedCompositeAdapter =
        PagedCompositeAdapter.Builder()
            .add(ComplexDelegateAdapter(PreviewItem::class.java, R.layout.explore_two_content_tile_preview) { view ->
                PreviewViewHolder(view) { contentId, _ -> previewNavigationAction(data.contentData, contentId) }
            })
            .build()

    override fun bind(item: PagedContentTailsItem) {
        // unbind runs first, so the previous item's state is released before the base class binds
        // the new one.
        unbind()
        super.bind(item)
    }

    private companion object {
        const val COLUMNS = 3
    }
}
