/*
 * Scroll events and the has-more marks feed checkEdges, which starts at most one load at a time on
 * the io thread, using the oldest and newest timestamps seen as cursors. Each load's doOnNext
 * moves those cursors and the has-more flags before its page is pushed into the matching subject.
 * setup must run before any load because it sets the chat name; detach stops the scroll checks and
 * drops any load under way.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.messenger2.models.ChatMessagesResponse

/**
 * Pages a chat's messages as the list scrolls (newest at the bottom, position 0): near the top it
 * loads the older page, near the bottom the newer one while there are more, also when more is
 * marked below a list that does not move; the loaded pages come out of [observeOlderPages] and
 * [observeNewerPages].
 */
class ChatPaginationController @Inject constructor(private val loader: ChatMessagesLoader) {

    private val olderPages = PublishSubject.create<ChatMessagesResponse>()
    private val newerPages = PublishSubject.create<ChatMessagesResponse>()
    /**
     * Cleared rather than disposed on detach, so the controller can take new loads after another
     * setup.
     */
    private val loads = CompositeDisposable()

    private lateinit var chatName: String
    private var recyclerView: RecyclerView? = null
    @Volatile private var oldestTimestamp: Long? = null
    @Volatile private var newestTimestamp: Long? = null
    /**
     * Older pages are assumed to exist until a response says otherwise; newer ones are loaded only
     * once marked.
     */
    @Volatile private var hasMoreUp = true
    @Volatile private var hasMoreDown = false
    /**
     * Blocks a second load while one runs; doFinally resets it on success, error or disposal.
     */
    @Volatile private var loading = false

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            checkEdges(recyclerView)
        }
    }

    fun setup(chatName: String, upTimestamp: Long?, downTimestamp: Long?, recyclerView: RecyclerView) {
        this.chatName = chatName
        oldestTimestamp = upTimestamp
        newestTimestamp = downTimestamp
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun detach() {
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView = null
        loads.clear()
        loading = false
    }

    fun observeOlderPages(): Observable<ChatMessagesResponse> = olderPages

    fun observeNewerPages(): Observable<ChatMessagesResponse> = newerPages

    fun loadOlder(timestamp: Long?): Observable<ChatMessagesResponse> =
        loader.loadOlder(chatName, timestamp, PAGE_SIZE).doOnNext { response ->
            hasMoreUp = response.hasMoreUp()
            // Pages come newest first, so the last message becomes the oldest cursor; an empty
            // page leaves the cursor unchanged.
            response.messages.lastOrNull()?.let { oldestTimestamp = it.timestamp }
            // The first older page also sets the newer cursor when setup gave none.
            if (newestTimestamp == null) {
                newestTimestamp = response.messages.firstOrNull()?.timestamp
            }
        }

    fun loadNewer(timestamp: Long?): Observable<ChatMessagesResponse> =
        loader.loadNewer(chatName, timestamp, PAGE_SIZE).doOnNext { response ->
            hasMoreDown = response.hasMoreDown()
            response.messages.firstOrNull()?.let { newestTimestamp = it.timestamp }
        }

    fun loadCached(timestamp: Long, limit: Int): Observable<ChatMessagesResponse> =
        loader.loadCached(chatName, timestamp, limit)

    /**
     * Unlike loadOlder, a single page here resets both cursors.
     */
    fun loadFromNetwork(timestamp: Long, limit: Int): Observable<ChatMessagesResponse> =
        loader.loadOlder(chatName, timestamp, limit).doOnNext { response ->
            hasMoreUp = response.hasMoreUp()
            response.messages.lastOrNull()?.let { oldestTimestamp = it.timestamp }
            response.messages.firstOrNull()?.let { newestTimestamp = it.timestamp }
        }

    fun setHasMoreUp(hasMore: Boolean) {
        hasMoreUp = hasMore
    }

    fun setHasMoreDown(hasMore: Boolean) {
        hasMoreDown = hasMore
        // A new mark triggers a check at once, because the list may already be at the bottom and
        // not scroll.
        if (hasMore) checkEdgesLater()
    }

    fun setLastTimestamp(timestamp: Long) {
        newestTimestamp = timestamp
    }

    /** Checks the edges on the main thread, as a scroll would (the mark comes from any thread). */
    private fun checkEdgesLater() {
        // The field is read again inside post, so a detach in between skips the check.
        recyclerView?.post { recyclerView?.let { checkEdges(it) } }
    }

    private fun checkEdges(recyclerView: RecyclerView) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val count = recyclerView.adapter?.itemCount ?: 0
        if (loading || count == 0) {
            return
        }
        // The top is near when the last visible row is within THRESHOLD of the end: with 120 rows,
        // that is row 110 or higher. Older pages are tried before newer ones.
        if (hasMoreUp && manager.findLastVisibleItemPosition() >= count - THRESHOLD) {
            // Minus one so the oldest shown message is not fetched again; a null cursor reaches
            // the loader as Long.MAX_VALUE.
            startLoad(loadOlder(oldestTimestamp?.minus(1L)), olderPages)
        } else if (hasMoreDown && manager.findFirstVisibleItemPosition() <= THRESHOLD) {
            // Plus one skips the newest shown message; a null cursor becomes 0.
            startLoad(loadNewer(newestTimestamp?.plus(1L)), newerPages)
        }
    }

    /**
     * Errors are dropped, so a failed load only clears loading, and the next scroll retries.
     */
    private fun startLoad(load: Observable<ChatMessagesResponse>, pages: PublishSubject<ChatMessagesResponse>) {
        loading = true
        loads.add(load.subscribeOn(Schedulers.io())
            .doFinally { loading = false }
            .subscribe({ pages.onNext(it) }, { }))
    }

    private companion object {
        const val PAGE_SIZE = 50
        const val THRESHOLD = 10
    }
}
