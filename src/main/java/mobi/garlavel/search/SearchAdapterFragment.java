package mobi.garlavel.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import mobi.garlavel.R;
import mobi.garlavel.gallery.FeedAdapter;
import mobi.garlavel.gallery.FeedAdapterFragment;
import mobi.garlavel.orm.model.SearchItem;
import mobi.garlavel.rest.content.Feed;
import mobi.garlavel.rest.content.Paging;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.search.data.SearchAdapter;
import mobi.garlavel.search.data.SearchRepository;

/**
 * A page of the search's results of type D, loaded page by page as feeds T for the query that the
 * search hands it ({@link #setQuery}): a new query clears the page and loads the first page again,
 * the list's ends ask for the next or the previous page. The page asks its repository
 * ({@link #getPagingRepo}) or, without one, sends its own request ({@link #requestFeed}). A picked
 * result goes to the search that holds the page ({@link SearchItemListener}). The results loaded
 * are the page's feed ({@link #getFeed}).
 */
public abstract class SearchAdapterFragment<D, T extends Feed<D>> extends FeedAdapterFragment<D, T> {

    /** The screen that hosts the search and takes the chosen result. */
    public interface SearchHandler {
        void onSearchItemClick(SearchItem item);
    }

    /** The search that holds the page: it opens the result picked and keeps it among the recent ones. */
    public interface SearchItemListener {
        void onSearchItemClicked(SearchItem item);
    }

    private static final String REQUEST_TAG = "SEARCH_PAGE_REQUEST";
    private static final String STATE_QUERY = "search.page.query";

    @Nullable
    private SearchAdapter<T> adapter;
    @Nullable
    private T response;
    @Nullable
    private String query;
    private boolean loading;
    private int savedPosition;
    @Nullable
    private String emptyText;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** The adapter that shows the results (a recycler's or a list's adapter). */
    protected abstract SearchAdapter<T> createAdapter();

    public SearchAdapter<T> getAdapter() {
        if (adapter == null) {
            adapter = createAdapter();
        }
        return adapter;
    }

    /** The results loaded for the query so far. */
    @Nullable
    public T getResponse() {
        return response;
    }

    @Nullable
    protected T getContent() {
        return response;
    }

    @Nullable
    @Override
    public T getFeed() {
        return response;
    }

    @Nullable
    public CharSequence getQuery() {
        return query;
    }

    @Nullable
    public String getSearchQuery() {
        return query;
    }

    /** The page's source of results; without one, the page's own request ({@link #requestFeed}). */
    @Nullable
    protected SearchRepository<T> getPagingRepo() {
        return null;
    }

    /**
     * Sends the page's request for the query's results (no cursor: the first page); false when none
     * was sent.
     */
    protected <K extends FeedAdapterFragment<D, T>> boolean requestFeed(@Nullable String nextCursor, @Nullable String prevCursor,
            String requestTag, GarlaVelRestCallback<T, K> callback) {
        return false;
    }

    /**
     * The feed's own loads (when the view is made, on a try-again) send nothing: the page asks for
     * the query's pages itself ({@link #requestPage}).
     */
    @Override
    protected final <K extends FeedAdapterFragment<D, T>> boolean requestFeed(@Nullable String nextCursor, @Nullable String prevCursor,
            GarlaVelRestCallback<T, K> callback) {
        return false;
    }

    @Nullable
    public SearchItemListener getItemListener() {
        if (getParentFragment() instanceof SearchItemListener) {
            return (SearchItemListener) getParentFragment();
        }
        return getActivity() instanceof SearchItemListener ? (SearchItemListener) getActivity() : null;
    }

    /** The text shown while the query finds nothing. */
    public void setEmptyText(String text) {
        emptyText = text;
        View view = getView();
        TextView emptyView = view == null ? null : view.findViewById(R.id.emptyView);
        if (emptyView != null) {
            emptyView.setText(text);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            query = savedInstanceState.getString(STATE_QUERY);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.search_results_list, container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SearchAdapter<T> searchAdapter = getAdapter();
        RecyclerView recyclerView = getRecyclerView();
        ListView listView = getListView();
        if (recyclerView != null && searchAdapter instanceof RecyclerView.Adapter) {
            recyclerView.setAdapter((RecyclerView.Adapter<?>) searchAdapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView list, int dx, int dy) {
                    if (dy > 0 && !list.canScrollVertically(1)) {
                        onRequestNext();
                    }
                }
            });
        } else if (listView != null && searchAdapter instanceof ListAdapter) {
            listView.setAdapter((ListAdapter) searchAdapter);
        }
        if (emptyText != null) {
            setEmptyText(emptyText);
        }
        restoreScrollState();
        if (response == null && searchAdapter instanceof FeedAdapter && !((FeedAdapter<D, T>) searchAdapter).getFeed().isEmpty()) {
            // the page showed its results again from what it kept
            response = ((FeedAdapter<D, T>) searchAdapter).getFeed();
        }
        if (response == null) {
            requestPage(0);
        } else {
            updateListFilledState(!response.isEmpty());
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_QUERY, query);
    }

    @Override
    public void onDestroyView() {
        if (getView() != null) {
            saveScrollState();
        }
        disposables.clear();
        loading = false;
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        super.onDestroyView();
    }

    @Nullable
    protected RecyclerView getRecyclerView() {
        View contentView = getView() == null ? null : getView().findViewById(R.id.contentView);
        return contentView instanceof RecyclerView ? (RecyclerView) contentView : null;
    }

    @Nullable
    protected ListView getListView() {
        View contentView = getView() == null ? null : getView().findViewById(R.id.contentView);
        return contentView instanceof ListView ? (ListView) contentView : null;
    }

    /**
     * The query to search: a new one drops the results shown and loads its first page (none while
     * it is empty).
     */
    public void setQuery(@Nullable String query) {
        if (TextUtils.equals(this.query, query)) {
            return;
        }
        this.query = query;
        disposables.clear();
        loading = false;
        if (getView() == null) {
            // a page not shown yet (its list comes with its view) only drops its results; its view loads the query
            clearResults();
            return;
        }
        onAdapterReset();
        requestPage(0);
    }

    /** The results shown go: the query changed. */
    public void onAdapterReset() {
        clearResults();
    }

    private void clearResults() {
        response = null;
        savedPosition = 0;
        if (adapter != null) {
            adapter.clear();
        }
    }

    public void onRequestPrevious() {
        requestPage(-1);
    }

    public void onRequestNext() {
        requestPage(1);
    }

    public void onRequestAtStart() {
        onRequestPrevious();
    }

    public void onRequestAtEnd() {
        onRequestNext();
    }

    /**
     * Asks for a page of the query's results: -1 the page before those shown, 1 the page after them,
     * 0 the first page (the results shown go). Nothing is asked while a page loads, with no query,
     * or when there is no page in that direction.
     */
    public void requestPage(int direction) {
        if (loading) {
            return;
        }
        String next = null;
        String prev = null;
        if (direction != 0) {
            Paging paging = response == null ? null : response.getPaging();
            Paging.Cursors cursors = paging == null ? null : paging.cursors;
            boolean more = direction > 0 ? response != null && response.hasNext() : response != null && response.hasPrev();
            if (!more || cursors == null) {
                handleDirectionalRefresh(direction);
                return;
            }
            next = direction > 0 ? cursors.next : null;
            prev = direction < 0 ? cursors.prev : null;
        }
        SearchRepository<T> repo = getPagingRepo();
        if ((TextUtils.isEmpty(query) || direction < 0) && repo != null) {
            handleDirectionalRefresh(direction);
            return;
        }
        loading = true;
        if (direction == 0) {
            onSearchStarted();
        }
        beginLoading();
        if (repo != null) {
            disposables.add(repo.search(query, getPageLimit(), next)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(page -> onPageLoaded(direction, page.data), error -> onPageFailed(direction)));
        } else if (!requestFeed(next, prev, REQUEST_TAG, new PageCallback<>(direction))) {
            loading = false;
            handleDirectionalRefresh(direction);
        }
    }

    private void onPageLoaded(int direction, @Nullable T page) {
        loading = false;
        finishLoading();
        if (direction == 0) {
            onSearchFinished();
        }
        onDataLoaded(direction, page);
    }

    private void onPageFailed(int direction) {
        loading = false;
        if (direction == 0) {
            onSearchFinished();
        }
        handleDirectionalRefresh(direction);
        showError(noInternetString);
    }

    /** A request in that direction ended, or none was needed: the loading shown ends. */
    protected void handleDirectionalRefresh(int direction) {
        finishLoading();
    }

    /**
     * A page came: the first page replaces the results shown, the next one is added after them, the
     * previous one before them.
     */
    @SuppressWarnings("unchecked")
    protected void onDataLoaded(int direction, @Nullable T page) {
        if (page == null) {
            return;
        }
        SearchAdapter<T> searchAdapter = getAdapter();
        if (direction == 0 || response == null) {
            response = page;
            searchAdapter.updateData(page);
            scrollToItem(0);
        } else if (direction > 0) {
            searchAdapter.addData(page);
            if (searchAdapter instanceof FeedAdapter) {
                response = ((FeedAdapter<D, T>) searchAdapter).getFeed();
            } else {
                response.updateNext(page);
            }
        } else {
            response.updatePrev(page);
            searchAdapter.updateData(response);
        }
        updateListFilledState(!response.isEmpty());
    }

    /** Shows the results, or the empty text while there are none. */
    protected void updateListFilledState(boolean scrollEnabled) {
        View view = getView();
        View emptyView = view == null ? null : view.findViewById(R.id.emptyView);
        if (emptyView != null) {
            emptyView.setVisibility(scrollEnabled || TextUtils.isEmpty(query) ? View.GONE : View.VISIBLE);
        }
    }

    /** Keeps the position of the list, to be shown again when the view is made again. */
    protected void saveScrollState() {
        RecyclerView recyclerView = getRecyclerView();
        ListView listView = getListView();
        if (recyclerView != null && recyclerView.getChildCount() > 0) {
            savedPosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
        } else if (listView != null) {
            savedPosition = listView.getFirstVisiblePosition();
        }
    }

    protected void restoreScrollState() {
        if (savedPosition > 0) {
            selectItem(savedPosition);
        }
    }

    protected void selectItem(int position) {
        scrollToItem(position);
    }

    protected void scrollToItem(int position) {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            recyclerView.scrollToPosition(position);
        }
    }

    /** The first page of a query is asked for. */
    protected void onSearchStarted() {
    }

    /** The first page of a query came, or its request failed. */
    protected void onSearchFinished() {
    }

    private class PageCallback<K extends FeedAdapterFragment<D, T>> extends GarlaVelRestCallback<T, K> {

        private final int direction;

        PageCallback(int direction) {
            this.direction = direction;
        }

        @Override
        public void onSuccessResponse(K target, int code, mobi.garlavel.rest.retrofit.RestResponse<T> restResponse) {
            onPageLoaded(direction, restResponse == null ? null : restResponse.data);
        }

        @Override
        public void onErrorResponse(K target, int code, mobi.garlavel.rest.content.GarlaVelRestError error) {
            onPageFailed(direction);
        }

        @Override
        public void onNetError(K target, co.milavia.bricks.nets.NetError error) {
            onPageFailed(direction);
        }
    }
}
