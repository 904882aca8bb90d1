/*
 * Builds a Paging 3 stream of ActiveTab pages for one compilation element. The first load, with a
 * null key, makes no request and returns a marker tab with id -1. Its next key comes from the
 * element's own paging. Each later load sends the cursor either to the compilation page request
 * or, when search text is set, to the tab search with the current content type and sort. It then
 * reads the next cursor from that compilation inside the returned tab. Keys only move forward,
 * because every page has a null previous key.
 */
package mobi.garlavel.explore2.ui.element.content.paged.paginglibrary

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.reactivex.Flowable
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.await
import mobi.garlavel.explore2.dto.ActiveTab
import mobi.garlavel.explore2.ui.element.ContentListTransformer
import mobi.garlavel.explore2.ui.element.content.paged.PagedDataProvider
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsViewModel
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

/**
 * The pages of one compilation of a tab: first the items the element shows already (a tab of id
 * -1), then the next pages from the server, each as the tab with that compilation's page. In
 * search mode the pages are those of the search text, filtered and sorted as the page is.
 */
class ExploreTwoPagingCreator(
    private val tabId: Int,
    private val data: PagedDataProvider<*>,
    private val searchViewModel: dagger.Lazy<ExploreTwoSearchViewModel>,
    private val elementViewModel: dagger.Lazy<ExploreTwoElementsViewModel>,
    private val transformer: ContentListTransformer
) {

    /**
     * Each page holds a single ActiveTab, so pageSize and prefetchDistance (36 and 18) count tabs.
     * LIMIT as a request size counts server items.
     */
    fun createPager(): Flowable<PagingData<ActiveTab>> =
        Pager(PagingConfig(pageSize = LIMIT, prefetchDistance = LIMIT / 2, enablePlaceholders = false)) {
            // The factory runs again for every new paging generation, so each refresh gets a fresh
            // source.
            CompilationPagingSource()
        }.flow.asFlowable()

    private inner class CompilationPagingSource : PagingSource<String, ActiveTab>() {

        // A null refresh key makes every refresh start over from the marker page for the shown
        // items.
        override fun getRefreshKey(state: PagingState<String, ActiveTab>): String? = null

        override suspend fun load(params: LoadParams<String>): LoadResult<String, ActiveTab> {
            // With no next page in data.paging, the next key is null and paging ends after the
            // marker page.
            val cursor = params.key
                ?: return LoadResult.Page(listOf(ActiveTab(SHOWN_ITEMS_TAB, "", emptyList())), null, nextCursor(data.paging))
            return try {
                // The search text is read on each load, so a text change between loads switches
                // which request the next page uses.
                val searchText = searchViewModel.get().searchText
                val request = if (searchText.isEmpty()) {
                    GarlaVelRestRequestRx.ExploreTwo.getCompilationPage(tabId, data.compilationId, LIMIT, cursor)
                } else {
                    val elements = elementViewModel.get()
                    GarlaVelRestRequestRx.ExploreTwo.performSearchByTab(tabId, searchText, elements.contentType, elements.sort, LIMIT, cursor, data.compilationId)
                }
                // Only the first emission (or an error) is taken and awaited, then passed through
                // the transformer like a full tab.
                val tab = transformer.apply(request.map { it.data }.firstOrError().await())
                // If the tab has no compilation with this element's id, paging is null and the
                // list ends here.
                val compilation = tab.compilations.firstOrNull { it.value.id == data.compilationId }
                val paging = compilation?.value?.context?.feed?.paging
                LoadResult.Page(listOf(tab), null, nextCursor(paging))
            } catch (e: Exception) {
                // Any exception becomes an Error result, which the Paging library reports as an
                // Error load state.
                LoadResult.Error(e)
            }
        }

        // A cursor is returned only when hasNext() is true. For example, a paging with a next
        // cursor but hasNext() false yields null and stops loading.
        private fun nextCursor(paging: mobi.garlavel.rest.content.Paging?): String? =
            paging?.takeIf { it.hasNext() }?.cursors?.next
    }

    private companion object {
        const val LIMIT = 36
        const val SHOWN_ITEMS_TAB = -1
    }
}
