/*
 * Base view holder that shows one explore element as its own RecyclerView backed by a paging
 * adapter. bind gets the adapter from the subclass and shows the element's first items at once as
 * static PagingData. It then subscribes to a Flowable of paged tabs from ExploreTwoPagingCreator
 * and submits every emission to the same adapter, so later pages replace the first snapshot.
 * Subclasses supply the layout manager, mapper, per-item conversion and adapter. unbind disposes
 * the paging subscription.
 */
package mobi.garlavel.explore2.ui.fragment.base

import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.paging.flatMap
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import kotlin.Lazy
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.adapterdelegates.composite.PagedCompositeAdapter
import mobi.garlavel.explore2.dto.ActiveTab
import mobi.garlavel.explore2.ui.element.ContentListTransformer
import mobi.garlavel.explore2.ui.element.content.paged.PagedDataProvider
import mobi.garlavel.explore2.ui.element.content.paged.paginglibrary.ContentLoadStateFooter
import mobi.garlavel.explore2.ui.element.content.paged.paginglibrary.ExploreTwoPagingCreator
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsViewModel
import mobi.garlavel.explore2.ui.fragment.element.mapper.ElementMapper
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel

abstract class ExploreTwoPagedViewHolder<T : PagedDataProvider<M>, M>(
    private val fragment: Fragment,
    private val tabId: Lazy<Int>,
    private val searchViewModel: dagger.Lazy<ExploreTwoSearchViewModel>,
    private val elementViewModel: dagger.Lazy<ExploreTwoElementsViewModel>,
    private val contentListTransformer: ContentListTransformer,
    view: View
) : BaseViewHolder<T>(view) {

    protected val recyclerView: RecyclerView =
        view.findViewById(R.id.exploreTwoRootList)
    /**
     * Holds the paging subscription made by the last bind and is cleared in unbind.
     */
    private var disposable: Disposable? = null

    protected open val itemDecorations: List<RecyclerView.ItemDecoration> = emptyList()

    abstract val listLayoutManager: RecyclerView.LayoutManager

    abstract val mapper: ElementMapper

    abstract fun isResponsibleFor(item: DelegateAdapterItem): Boolean

    /**
     * Converts one data entry into an adapter item, where the index counts within its own
     * compilation.
     */
    abstract fun getItem(position: Int, item: M): DelegateAdapterItem

    abstract fun createAdapter(data: T): PagedCompositeAdapter

    private fun retryAdapter(listAdapter: PagedCompositeAdapter) = listAdapter.retry()

    /**
     * This works only after bind, since withLoadStateFooter sets a ConcatAdapter whose first child
     * is the paged adapter. Before bind the !! throws.
     */
    protected fun getPagedAdapter(): PagedCompositeAdapter {
        return (recyclerView.adapter!! as ConcatAdapter).adapters.first() as PagedCompositeAdapter
    }

    /**
     * A new pager is built on each call, and the lazy tab id is read at that moment.
     */
    private fun createPagerFlow(data: T): Flowable<PagingData<ActiveTab>> {
        return ExploreTwoPagingCreator(
            tabId.value,
            data,
            searchViewModel,
            elementViewModel,
            contentListTransformer
        ).createPager()
    }

    private fun subscribeToPaging(
        lifecycle: Lifecycle,
        data: T,
        initialItems: List<DelegateAdapterItem>
    ) {
        disposable = createPagerFlow(data)
            .subscribe { collectPagingData(lifecycle, initialItems, it) }
    }

    /**
     * Each tab becomes a list of items. For example, a tab with two compilations of 3 and 2
     * entries yields 5 items, indexed 0..2 and then 0..1.
     */
    private fun PagingData<ActiveTab>.createItemList(initialItems: List<DelegateAdapterItem>): PagingData<DelegateAdapterItem> =
        this.flatMap {
            // A tab with id -1 stands for the items already shown
            if (it.id == -1) {
                initialItems
            } else {
                it.compilations.flatMap { compilationSource ->
                    val pagedData = mapper.mapToItem(compilationSource.value, compilationSource.layout) as? PagedDataProvider<M>
                    // If the mapper returns something that is not a PagedDataProvider, this throws
                    // IllegalStateException inside the paging stream.
                    check(pagedData != null) { "Paging data item must implements PagedDataProvider" }
                    pagedData.data.mapIndexed { index, data ->
                        getItem(index, data)
                    }
                }
            }
        }

    private fun collectPagingData(
        lifecycle: Lifecycle,
        initialItems: List<DelegateAdapterItem>,
        data: PagingData<ActiveTab>
    ) {
        submitPagingData(lifecycle, data.createItemList(initialItems))
    }

    private fun submitPagingData(lifecycle: Lifecycle, data: PagingData<DelegateAdapterItem>) {
        getPagedAdapter().submitNewData(lifecycle, data)
    }

    /**
     * When the predicate is true, this returns the first itemCount elements. Otherwise it returns
     * a copy of all of them. With a count of 4 and 10 entries you get 4 items, and with a count of
     * 0 you get all 10.
     */
    private fun <T> Collection<T>.takeVisibleItems(
        itemCount: Int,
        predicate: () -> Boolean
    ): List<T> {
        return if (predicate()) {
            take(itemCount)
        } else {
            ArrayList(this)
        }
    }

    @CallSuper
    override fun bind(item: T) {
        val adapter = createAdapter(item)

        recyclerView.layoutManager = listLayoutManager
        // The footer's retry button calls retry on the paged adapter created above.
        recyclerView.adapter = adapter.withLoadStateFooter(ContentLoadStateFooter { retryAdapter(adapter) })
        itemDecorations.forEach(recyclerView::addItemDecoration)

        val visibleItems =
            item.data.takeVisibleItems(item.layoutElementCount) { item.layoutElementCount > 0 }
        val transformedItems =
            visibleItems.mapIndexed { index, data -> getItem(index, data) }


        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // The initial items are submitted before subscribing, so the element shows content before
        // the pager's first emission.
        submitPagingData(lifecycle, PagingData.from(transformedItems))
        // The same converted items are passed along so that the tab with id -1 can reuse them.
        subscribeToPaging(lifecycle, item, transformedItems)
    }

    @CallSuper
    override fun unbind() {
        // The parent's unbind runs first, and then the paging subscription is disposed.
        super.unbind()
        disposable?.safeDispose()
        disposable = null
    }
}
