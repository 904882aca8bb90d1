/*
 * Loads a chat's operators from the backend page by page and publishes each page through subjects:
 * pages requested with isFirstLoad go to initialDataObservable, other pages to newDataObservable,
 * and failures to errorObservable. attach must run before load or reload, because load reads the
 * lateinit chatName and LoaderPositionProvider reads recyclerView. The PaginationController calls
 * back into load through PaginationCallback and asks StatusProvider whether a request is running.
 * Each response's cursor is kept in nextCursor, so the following request continues from it.
 */
package mobi.garlavel.messenger2.ui.chatsettings.operators

import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.paginator.retro.pagination.Pagination
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.backend.safeResponseSubscribe
import mobi.garlavel.messenger2.models.ChatOperatorsResponse
import mobi.garlavel.pagination.PaginationController

class ChatOperatorsPaginationController @Inject constructor(
    private val backendFacade: ChatBackendFacade
) {
    private val newDataSubject = PublishSubject.create<ChatOperatorsResponse>()
    private val initialDataSubject = PublishSubject.create<ChatOperatorsResponse>()
    private val errorSubject = PublishSubject.create<Throwable>()

    val newDataObservable = newDataSubject as Observable<ChatOperatorsResponse>
    val initialDataObservable = initialDataSubject as Observable<ChatOperatorsResponse>
    val errorObservable = errorSubject as Observable<Throwable>

    private lateinit var recyclerView: RecyclerView
    private lateinit var chatName: String
    /**
     * Reset to null by attach and reload; otherwise holds the cursor from the last received page.
     */
    private var nextCursor: String? = null
    /**
     * Set when the request is subscribed and cleared in doFinally on success, error or disposal,
     * so StatusProvider can report a request in flight.
     */
    private var isDataLoading: Boolean = false

    private val paginationController = PaginationController(LoaderPositionProvider(), StatusProvider(), PaginationCallback())

    fun attach(name: String, list: RecyclerView) {
        this.recyclerView = list
        this.chatName = name
        nextCursor = null
        paginationController.attach(list)
        paginationController.setLoadMore(true)
        paginationController.setLoadMoreFromStart(true)
        paginationController.setThreshold(50)
    }

    fun load(isFirstLoad: Boolean = false) {
        backendFacade.loadChatOperators(chatName, nextCursor, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                isDataLoading = true
            }
            .doFinally {
                isDataLoading = false
            }
            .safeResponseSubscribe(
                {
                    // Passes the response's hasMore flag on, so further load-more calls follow
                    // only what the backend reports.
                    paginationController.setLoadMore(it.hasMore())
                    nextCursor = it.next
                    if (isFirstLoad) {
                        initialDataSubject.onNext(it)
                    } else {
                        newDataSubject.onNext(it)
                    }
                },
                {
                    // error
                    errorSubject.onNext(it)
                }
            )
    }

    fun reload() {
        nextCursor = null
        load(true)
    }

    private inner class LoaderPositionProvider : Pagination.PositionProvider {
        override fun getLoaderPosition(): Int {
            // The loader sits just after the last item, for example at 120 after one full page, or
            // at 0 when no adapter is set.
            return recyclerView.adapter?.itemCount ?: 0
        }

        /**
         * The start-side path gets no position, no action in onLoadMoreFromStart and never reports
         * loading.
         */
        override fun getLoaderPositionFromStart(): Int = Pagination.NO_POSITION
    }

    private inner class PaginationCallback : Pagination.Callback {
        override fun onLoadMore() {
            load()
        }

        override fun onLoadMoreFromStart() {}
    }

    private inner class StatusProvider : Pagination.StatusProvider {
        override fun isLoading(): Boolean {
            return isDataLoading
        }

        override fun isLoadingFromStart(): Boolean = false
    }

    companion object {
        private const val PAGE_SIZE = 120
    }
}
