package mobi.garlavel.gallery;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.nets.NetError;
import mobi.garlavel.rest.content.Feed;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.Paging;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.RestResponse;

/**
 * A screen of a feed loaded from the server page by page, in both directions: the first page when
 * the view is made (or on a refresh), the next or the previous one when its list asks. Its list's
 * adapter hears each change of the feed ({@link #registerFeedObserver}).
 *
 * @param <D> the feed's items
 * @param <T> the feed the server answers
 */
public abstract class FeedAdapterFragment<D, T extends Feed<D>> extends ContentAdapterFragment {

    private static final int FIRST = 0;
    private static final int NEXT = 1;
    private static final int PREV = -1;

    @Nullable
    private T feed;

    private boolean loading;

    private final DataSetObservable feedObservable = new DataSetObservable();

    /**
     * Asks the server for a page of the feed: the first one when both cursors are null. False
     * when no request was sent.
     */
    protected abstract <K extends FeedAdapterFragment<D, T>> boolean requestFeed(@Nullable String nextCursor,
            @Nullable String prevCursor, GarlaVelRestCallback<T, K> callback);

    @Nullable
    public T getFeed() {
        return feed;
    }

    protected int getPageLimit() {
        return 30;
    }

    public void registerFeedObserver(DataSetObserver observer) {
        feedObservable.registerObserver(observer);
    }

    public void unregisterFeedObserver(DataSetObserver observer) {
        feedObservable.unregisterObserver(observer);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (feed == null) {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The list's adapter goes with the view; the next view makes its own.
        feedObservable.unregisterAll();
    }

    @Override
    public void onRefreshStarted() {
        super.onRefreshStarted();
        refresh();
    }

    /** Loads the feed again from its first page. */
    public void refresh() {
        load(FIRST, null, null);
    }

    /** Loads the page after the feed's last item, if there is one. */
    public void onRequestAtEnd() {
        if (feed != null && feed.hasNext()) {
            load(NEXT, cursors().next, null);
        }
    }

    /** Loads the page before the feed's first item, if there is one. */
    public void onRequestAtStart() {
        if (feed != null && feed.hasPrev()) {
            load(PREV, null, cursors().prev);
        }
    }

    /**
     * The feed changed: from its first page ({@code clear}) or by a page at an end.
     */
    protected void onFeedUpdated(boolean clear) {
        feedObservable.notifyChanged();
        updateContentState();
        if (feed == null || feed.isEmpty()) {
            showEmptyState();
        }
    }

    private Paging.Cursors cursors() {
        Paging paging = feed == null ? null : feed.getPaging();
        return paging == null || paging.cursors == null ? new Paging.Cursors() : paging.cursors;
    }

    private void load(int direction, @Nullable String next, @Nullable String prev) {
        if (loading) {
            return;
        }
        loading = true;
        requestFeed();
        beginLoading();
        if (!requestFeed(next, prev, new FeedCallback<>(direction))) {
            loading = false;
            finishLoading();
        }
    }

    private void onPage(int direction, @Nullable T page) {
        if (page == null) {
            return;
        }
        if (direction == FIRST || feed == null) {
            feed = page;
        } else if (direction == NEXT) {
            feed.updateNext(page);
        } else {
            feed.updatePrev(page);
        }
        onFeedUpdated(direction == FIRST);
    }

    private class FeedCallback<K extends FeedAdapterFragment<D, T>> extends GarlaVelRestCallback<T, K> {

        private final int direction;

        FeedCallback(int direction) {
            this.direction = direction;
        }

        @Override
        public void onSuccessResponse(K target, int code, RestResponse<T> response) {
            onPage(direction, response == null ? null : response.data);
        }

        @Override
        public void onErrorResponse(K target, int code, GarlaVelRestError error) {
            showError(error != null && error.errorDescription != null ? error.errorDescription : noInternetString);
        }

        @Override
        public void onNetError(K target, NetError error) {
            showError(noInternetString);
        }

        @Override
        public void onFinish(K target) {
            loading = false;
            finishLoading();
        }
    }
}
