/*
 * Tracks whether a loading placeholder is shown at the end and at the start of a paged list, and
 * whether more pages may still be loaded in each direction. Loader positions, loading status and
 * load requests are handled by the injected providers and callback. All state changes go through
 * the nested notifier, which drops repeated adds or removes so listeners hear each transition
 * once. Both listeners must be set before any notifier call that fires them, because they are
 * called without null checks.
 */
package co.milavia.bricks.paginator.retro.pagination;

public class Pagination {

    public static final int NO_POSITION = -1;
    private final PositionProvider positionProvider;
    private final StatusProvider statusProvider;
    private final Callback callback;

    /**
     * Flags for a shown loader at the end and at the start; only the private setters and
     * notifyReset change them.
     */
    private boolean hasLoader;
    private boolean hasLoaderFromStart;

    /**
     * Whether more pages may be requested from the end or from the start; changing these fires no
     * listener.
     */
    private boolean loadMore;
    private boolean loadMoreFromStart;

    private LoaderChangeListener loaderChangeListener;
    private PaginationChangeListener paginationChangeListener;

    /**
     * Package-private, so instances are built from inside this package.
     */
    Pagination(PositionProvider positionProvider, StatusProvider statusProvider, Callback callback) {
        this.positionProvider = positionProvider;
        this.statusProvider = statusProvider;
        this.callback = callback;
    }

    private void setLoaderAdded(int pos) {
        hasLoader = true;
        loaderChangeListener.onLoaderAdded(pos);
    }

    private void setLoaderRemoved(int pos) {
        hasLoader = false;
        loaderChangeListener.onLoaderRemoved(pos);
    }

    /**
     * The listener runs before the flag is set, so during onStartLoaderAdded isHasLoaderFromStart
     * still reads false; the end-loader setter sets its flag first.
     */
    private void setStartLoaderAdded(int pos) {
        loaderChangeListener.onStartLoaderAdded(pos);
        hasLoaderFromStart = true;
    }

    private void setStartLoaderRemoved(int pos) {
        hasLoaderFromStart = false;
        loaderChangeListener.onStartLoaderRemoved(pos);
    }

    /**
     * Fires one onLoadersReseted only if at least one loader was shown, then clears both flags;
     * load-more flags keep their values.
     */
    public void notifyReset() {
        if (hasLoader || hasLoaderFromStart) {
            hasLoader = false;
            hasLoaderFromStart = false;
            loaderChangeListener.onLoadersReseted();
        }
    }

    private void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    private void setLoadMoreFromStart(boolean loadMoreFromStart) {
        this.loadMoreFromStart = loadMoreFromStart;
    }

    public Callback getCallback() {
        return callback;
    }

    public PositionProvider getPositionProvider() {
        return positionProvider;
    }

    public StatusProvider getStatusProvider() {
        return statusProvider;
    }

    public boolean isHasLoader() {
        return hasLoader;
    }

    public boolean isHasLoaderFromStart() {
        return hasLoaderFromStart;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public boolean isLoadMoreFromStart() {
        return loadMoreFromStart;
    }

    public void notifyPagesChanged() {
        paginationChangeListener.onPaginationChanged();
    }

    public void setLoaderChangeListener(LoaderChangeListener loaderChangeListener) {
        this.loaderChangeListener = loaderChangeListener;
    }

    public void setPaginationChangeListener(PaginationChangeListener paginationChangeListener) {
        this.paginationChangeListener = paginationChangeListener;
    }

    /**
     * Nested class, so it can reach the private setters that the public API hides.
     */
    public static class PaginationNotifier {
        final private Pagination pagination;

        public PaginationNotifier(Pagination pagination) {
            this.pagination = pagination;
        }

        /**
         * Adding while a loader is already shown does nothing: a second call with position 7 fires
         * no listener and keeps the earlier state.
         */
        public void notifyLoaderAdded(int position) {
            if (!pagination.isHasLoader()) {
                pagination.setLoaderAdded(position);
            }
        }

        /**
         * Sets loadMore to true even when the add was ignored as a duplicate.
         */
        public void notifyLoaderAddedWithLoad(int position) {
            notifyLoaderAdded(position);
            notifyLoadMore(true);
        }

        public void notifyLoaderRemoved(int position) {
            if (pagination.isHasLoader()) {
                pagination.setLoaderRemoved(position);
            }
        }

        /**
         * Sets loadMore to false even when no loader was shown to remove.
         */
        public void notifyLoaderRemovedWithoutLoad(int position) {
            notifyLoaderRemoved(position);
            notifyLoadMore(false);
        }

        public void notifyStartLoaderAdded(int position) {
            if (!pagination.isHasLoaderFromStart()) {
                pagination.setStartLoaderAdded(position);
            }
        }

        /**
         * Start-side twin of the end-side pair: the add is skipped if a start loader is already
         * shown, but loadMoreFromStart becomes true either way.
         */
        public void notifyStartLoaderAddedWithLoad(int position) {
            notifyStartLoaderAdded(position);
            notifyLoadMoreFromStart(true);
        }

        public void notifyStartLoaderRemoved(int position) {
            if (pagination.isHasLoaderFromStart()) {
                pagination.setStartLoaderRemoved(position);
            }
        }

        public void notifyStartLoaderRemovedWithoutLoad(int position) {
            notifyStartLoaderRemoved(position);
            notifyLoadMoreFromStart(false);
        }

        public void notifyLoadMore(boolean loadMore) {
            pagination.setLoadMore(loadMore);
        }

        public void notifyLoadMoreFromStart(boolean loadMoreFromStart) {
            pagination.setLoadMoreFromStart(loadMoreFromStart);
        }

        /**
         * Forwards to the pagination listener with no state change.
         */
        public void notifyPaginationChanged() {
            pagination.notifyPagesChanged();
        }

        public void notifyReset() {
            pagination.notifyReset();
        }
    }

    public interface PaginationChangeListener {
        void onPaginationChanged();
    }

    public interface LoaderChangeListener {
        void onLoaderAdded(int position);

        void onLoaderRemoved(int position);

        void onLoadersReseted();

        void onStartLoaderAdded(int position);

        void onStartLoaderRemoved(int position);
    }

    /**
     * Gives the list positions of the end and start loaders.
     */
    public interface PositionProvider {
        int getLoaderPosition();

        int getLoaderPositionFromStart();
    }

    public interface StatusProvider {
        boolean isLoading();

        boolean isLoadingFromStart();
    }

    public interface Callback {
        void onLoadMore();

        void onLoadMoreFromStart();
    }

}
