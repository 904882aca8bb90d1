/*
 * Drives one explore page's list. On attach it reads the tab id and the search flag, builds the
 * composite adapter and loads the tab. A tab is taken from the view model cache, then from
 * tabsDataProvider, then from the requester, unless a retry or, in search mode, a filter or sort
 * change forces a request. Each shown tab is validated, cached in the view model, transformed and
 * mapped to adapter items. showTab does nothing once the view holder is gone.
 */
package mobi.garlavel.explore2.ui.fragment.element

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.Lazy
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.adapterdelegates.composite.CompositeAdapter
import mobi.garlavel.explore2.dto.ActiveTab
import mobi.garlavel.explore2.ui.element.ContentListTransformer
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoReportHelper
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoRequestErrorConsumer
import mobi.garlavel.explore2.ui.fragment.element.mapper.CalendarElementMapper
import mobi.garlavel.explore2.ui.fragment.element.mapper.CategoryElementMapper
import mobi.garlavel.explore2.ui.fragment.element.mapper.ChatElementMapper
import mobi.garlavel.explore2.ui.fragment.element.mapper.CommentElementMapper
import mobi.garlavel.explore2.ui.fragment.element.mapper.ContentElementMapper
import mobi.garlavel.explore2.ui.fragment.element.mapper.HorizontalChatElementMapper
import mobi.garlavel.explore2.ui.fragment.element.mapper.TagElementMapper
import mobi.garlavel.explore2.ui.fragment.element.mapper.UserElementMapper
import mobi.garlavel.explore2.ui.fragment.element.request.ExploreTwoRequester
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.explore2.validator.ExploreTwoElementsValidator

/**
 * A page of the explore feed or of the search results: the tab's compilations, each shown by the
 * element that its type and layout ask for. The tab comes with the tabs when it is the active one,
 * else it is requested; in search mode it is requested again when the filter or the sort changes.
 */
class ExploreTwoElementsPresenter @Inject constructor(
    private val fragment: Fragment,
    private val reportHelper: ExploreTwoReportHelper,
    @Suppress("unused") private val requestErrorConsumer: ExploreTwoRequestErrorConsumer,
    private val requester: ExploreTwoRequester,
    private val tabsDataProvider: TabsDataProvider,
    private val viewModelLazy: Lazy<ExploreTwoElementsViewModel>,
    private val searchViewModelLazy: Lazy<ExploreTwoSearchViewModel>,
    private val validator: ExploreTwoElementsValidator,
    private val transformer: ContentListTransformer,
    private val delegates: ExploreTwoElementDelegates
) : SimpleViewPresenter() {

    /**
     * Order matters: the first mapper whose isResponsibleFor accepts a compilation's type and
     * layout wins.
     */
    private val mappers = listOf(
        ContentElementMapper(),
        TagElementMapper(),
        ChatElementMapper(),
        HorizontalChatElementMapper(),
        UserElementMapper(),
        CategoryElementMapper(),
        CommentElementMapper(),
        CalendarElementMapper()
    )

    /**
     * Stays -1 when the arguments carry no tab id.
     */
    private var tabId = NO_TAB
    private var searchMode = false
    private var adapter: CompositeAdapter? = null

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        tabId = args.getInt(KEY_TAB_ID, NO_TAB)
        searchMode = args.getBoolean(KEY_SEARCH_MODE, false)
        reportHelper.bind(view)
        // Retry forces a request, skipping both the cache and the provider.
        reportHelper.setRetryListener { load(force = true) }
        val list = view.findViewById<RecyclerView>(R.id.exploreTwoRootList)
        list.layoutManager = LinearLayoutManager(view.context)
        // The adapter is rebuilt on every attach with this page's tab id and search mode.
        adapter = delegates.createAdapter(fragment, tabId, searchMode).also { list.adapter = it }
        load(force = false)
        if (searchMode) {
            // A new filter or sort asks for the tab again (the first values are the ones in use).
            addDisposable(
                Observable.merge(viewModel.contentTypeChanges.skip(1), viewModel.sortChanges.skip(1))
                    .subscribe { load(force = true) }
            )
        }
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        // The list's adapter is cleared before the reference is dropped, so no adapter stays
        // attached past detach.
        view.findViewById<RecyclerView>(R.id.exploreTwoRootList).adapter = null
        adapter = null
        reportHelper.unbind()
    }

    private val viewModel: ExploreTwoElementsViewModel
        get() = viewModelLazy.get()

    private fun load(force: Boolean) {
        // The cached tab is reused only if it was shown for the current search text. For example,
        // a tab cached for "cats" is not reused when the text is now "dogs". Outside search mode,
        // the text compared is null.
        val cached = viewModel.tab
        val searchText = if (searchMode) searchViewModelLazy.get().searchText else null
        if (!force && cached != null && viewModel.searchedText == searchText) {
            showTab(cached)
            return
        }
        // searchedText is recorded on this path, so a later unforced load matches it in the cache
        // check.
        val activeTab = tabsDataProvider.getActiveTab(tabId)
        if (!force && activeTab != null) {
            viewModel.searchedText = searchText
            showTab(activeTab)
            return
        }
        // The request's error handler is empty.
        addDisposable(
            requester.requestTab(tabId, searchMode)
                .subscribe({ tab -> showTab(tab) }, { })
        )
    }

    private fun showTab(tab: ActiveTab) {
        // Skips responses that arrive after the view was detached.
        if (!hasViewHolder()) {
            return
        }
        // Invalid compilations are removed before caching, so the cached tab holds only
        // compilations that pass validation.
        val validTab = tab.copy(compilations = tab.compilations.filter { validator.validate(it) })
        viewModel.tab = validTab
        // A compilation is dropped when no mapper accepts it, when its mapper returns null, or
        // when the delegates cannot show the item. For example, 5 compilations with 1 invalid and
        // 1 unmapped give 3 items.
        val items: List<DelegateAdapterItem> = transformer.apply(validTab).compilations.mapNotNull { data ->
            mappers.firstOrNull { it.isResponsibleFor(data.value.type, data.layout) }
                ?.mapToItem(data.value, data.layout)
                ?.takeIf { delegates.canShow(it) }
        }
        // An empty list still goes to submitList, which clears any rows shown before.
        if (items.isEmpty()) {
            reportHelper.showEmpty()
        } else {
            reportHelper.showContent()
        }
        // The adapter is null after detach, so the list is not updated then.
        adapter?.submitList(items)
    }

    private companion object {
        const val KEY_TAB_ID = "KEY_TAB_ID"
        const val KEY_SEARCH_MODE = "KEY_SEARCH_MODE"
        const val NO_TAB = -1
    }
}
