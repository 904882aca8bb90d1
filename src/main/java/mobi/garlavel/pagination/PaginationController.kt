/*
 * Hooks one scroll listener onto one RecyclerView at a time. On each scroll event the listener
 * compares the last visible position plus the threshold with the loader position. The setters only
 * change fields that the listener reads on its next event.
 */
package mobi.garlavel.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.paginator.retro.pagination.Pagination

/**
 * Asks [callback] for the next page when the list is scrolled within [setThreshold] items of the
 * loader's position ([positionProvider]) while more is to load and nothing loads ([statusProvider]).
 */
class PaginationController(
    private val positionProvider: Pagination.PositionProvider,
    private val statusProvider: Pagination.StatusProvider,
    private val callback: Pagination.Callback
) {
    private var loadMore = false
    private var loadMoreFromStart = false
    private var threshold = 0
    private var recyclerView: RecyclerView? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Layouts that are not LinearLayoutManager or one of its subclasses never trigger a
            // load.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            // Example: last visible 17, threshold 3, loader at 20 gives 17 + 3 >= 20, so
            // onLoadMore is called. It is called again on every later scroll event until
            // statusProvider reports loading or loadMore is set to false.
            if (loadMore && !statusProvider.isLoading() &&
                layoutManager.findLastVisibleItemPosition() + threshold >= positionProvider.getLoaderPosition()) {
                callback.onLoadMore()
            }
        }
    }

    fun attach(list: RecyclerView) {
        // Unhooks the previous list first, so a single controller never drives two lists at once.
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView = list
        list.addOnScrollListener(scrollListener)
    }

    fun setLoadMore(loadMore: Boolean) {
        this.loadMore = loadMore
    }

    fun setLoadMoreFromStart(loadMoreFromStart: Boolean) {
        this.loadMoreFromStart = loadMoreFromStart
    }

    fun setThreshold(threshold: Int) {
        this.threshold = threshold
    }
}
