/*
 * Pages through a chat's members with a cursor. attach records the list and the chat, resets the
 * cursor and starts watching scrolls; PaginationController then calls load through onLoadMore to
 * fetch PAGE_SIZE members after nextCursor. A load started with isFirstLoad, as reload does, goes
 * to initialDataObservable, and later pages go to newDataObservable. reload increments
 * loadGeneration, so replies to loads started earlier are dropped, and restarts with no cursor.
 * attach must come before load or reload, since both read the lateinit chatName.
 */
package mobi.garlavel.messenger2.ui.chatsettings.chatmembers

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

/** Loads a chat's members page by page (`chats.members`) as its list is scrolled to the end. */
class ChatMembersPaginationController @Inject constructor(
    private val backendFacade: ChatBackendFacade
) {
    private val newDataSubject = PublishSubject.create<ChatOperatorsResponse>()
    private val initialDataSubject = PublishSubject.create<ChatOperatorsResponse>()

    /**
     * Subscribers get only the pages published after they subscribe.
     */
    val newDataObservable = newDataSubject as Observable<ChatOperatorsResponse>
    val initialDataObservable = initialDataSubject as Observable<ChatOperatorsResponse>

    private lateinit var recyclerView: RecyclerView
    private lateinit var chatName: String
    private var nextCursor: String? = null
    /**
     * Written in doFinally on the thread the request ends on and read by the pagination callbacks,
     * so it is volatile.
     */
    @Volatile
    private var isDataLoading: Boolean = false
    /**
     * Each reload increments it. A load remembers the value it started with and ignores its own
     * reply and finish once the value differs.
     */
    @Volatile
    private var loadGeneration: Int = 0

    private val paginationController = PaginationController(
        object : Pagination.PositionProvider {
            // The loader position is the adapter's current item count, or 0 before an adapter is
            // set.
            override fun getLoaderPosition(): Int = recyclerView.adapter?.itemCount ?: 0
            override fun getLoaderPositionFromStart(): Int = Pagination.NO_POSITION
        },
        object : Pagination.StatusProvider {
            override fun isLoading(): Boolean = isDataLoading
            override fun isLoadingFromStart(): Boolean = false
        },
        object : Pagination.Callback {
            override fun onLoadMore() = load()
            override fun onLoadMoreFromStart() {}
        })

    fun attach(name: String, list: RecyclerView) {
        recyclerView = list
        chatName = name
        nextCursor = null
        paginationController.attach(list)
        // A threshold of 25 rows, half a page.
        paginationController.setThreshold(PAGE_SIZE / 2)
    }

    fun load(isFirstLoad: Boolean = false) {
        val generation = loadGeneration
        // Set before the request, so the status provider reports a load in progress for this page.
        isDataLoading = true
        backendFacade.loadChatMembers(chatName, nextCursor, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .doFinally { if (generation == loadGeneration) isDataLoading = false }
            .safeResponseSubscribe({
                // A reply from a load older than the last reload is dropped, so an old page is not
                // published and does not move the cursor.
                if (generation == loadGeneration) {
                    // hasMore decides whether more pages are requested, and nextCursor then points
                    // the next load past this page.
                    paginationController.setLoadMore(it.hasMore())
                    nextCursor = it.next
                    (if (isFirstLoad) initialDataSubject else newDataSubject).onNext(it)
                }
            }, { })
    }

    fun reload() {
        // Marks every load in flight as stale before starting over. A stale load's doFinally no
        // longer clears isDataLoading; only the new load does.
        loadGeneration++
        nextCursor = null
        load(true)
    }

    companion object {
        private const val PAGE_SIZE = 50
    }
}
