package mobi.garlavel.explore2.ui.fragment.element.request

import androidx.fragment.app.Fragment
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.explore2.dto.ActiveTab
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoReportHelper
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoRequestErrorConsumer
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsViewModel
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

/**
 * Loads the compilations of one tab: of the explore feed, or in search mode of the results for
 * the search text, filtered and sorted as the page's view model says. Shows the loading, the
 * error (with its text) and the content in the page's report views.
 */
class ExploreTwoRequester(
    private val fragment: Fragment,
    private val reportHelper: ExploreTwoReportHelper,
    private val requestErrorConsumer: ExploreTwoRequestErrorConsumer,
    private val searchViewModel: Lazy<ExploreTwoSearchViewModel>,
    private val elementsViewModel: Lazy<ExploreTwoElementsViewModel>
) {

    fun requestTab(tabId: Int, searchMode: Boolean): Observable<ActiveTab> {
        val elements = elementsViewModel.get()
        val request = if (searchMode) {
            val text = searchViewModel.get().searchText
            elements.searchedText = text
            GarlaVelRestRequestRx.ExploreTwo.performSearchByTab(tabId, text, elements.contentType, elements.sort, LIMIT, null)
        } else {
            GarlaVelRestRequestRx.ExploreTwo.getTab(tabId, LIMIT, null)
        }
        return request
            .map { it.data }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { reportHelper.showLoading() }
            .doOnError {
                requestErrorConsumer.accept(it)
                if (fragment.view != null) {
                    reportHelper.showError()
                }
            }
    }

    private companion object {
        const val LIMIT = 36
    }
}
