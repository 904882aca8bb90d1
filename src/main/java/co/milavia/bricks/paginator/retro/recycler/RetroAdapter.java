/*
 * All loader state lives in the four anchors slots, and every position mapping is recomputed from
 * them on each call, so nothing else can go stale. Two Loaders listeners, one per pagination, fill
 * or clear slots and announce single-row inserts and removals. WrappedObserver shifts the anchors
 * when the wrapped data changes and then refreshes every row. The wrapped adapter is observed from
 * construction and again after each re-attach, and a resync covers changes made while detached.
 */
package co.milavia.bricks.paginator.retro.recycler;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.milavia.bricks.paginator.recycler.LoadingListItemCreator;
import co.milavia.bricks.paginator.retro.pagination.Pagination;

/**
 * Wraps a list's adapter and adds the loader rows of the main and the internal pagination. A
 * loader is anchored before an item of the wrapped adapter (its position as the pagination gives
 * it; the item count means the end). Positions of this adapter count the loader rows; the mapping
 * methods translate between the two.
 */
class RetroAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A wrapped adapter must not use this value as one of its own view types, because
     * onCreateViewHolder sends it to the loader creator.
     */
    static final int VIEW_TYPE_LOADING = Integer.MAX_VALUE - 50;

    /** Loader kinds, in the order they stand when anchored at the same item. */
    private static final int START = 0;
    /**
     * These kinds also index anchors, and the START..END loops depend on them being the
     * consecutive values 0 to 3.
     */
    private static final int INTERNAL_START = 1;
    private static final int INTERNAL_END = 2;
    private static final int END = 3;

    private final RecyclerView.Adapter wrappedAdapter;
    private final LoadingListItemCreator loadingListItemCreator;
    /** Anchor (wrapped position) of each loader kind, or NO_POSITION when it is not shown. */
    private final int[] anchors = {Pagination.NO_POSITION, Pagination.NO_POSITION, Pagination.NO_POSITION, Pagination.NO_POSITION};
    private final WrappedObserver wrappedObserver = new WrappedObserver();
    /**
     * True while wrappedObserver is registered, so that attach and detach register and unregister
     * it exactly once each.
     */
    private boolean observingWrapped;

    @SuppressWarnings("unchecked")
    RetroAdapter(RecyclerView.Adapter wrappedAdapter, Pagination pagination, Pagination internalPagination,
                 LoadingListItemCreator loadingListItemCreator) {
        this.wrappedAdapter = wrappedAdapter;
        this.loadingListItemCreator = loadingListItemCreator;
        // The main pagination writes the START and END slots, and the internal one writes the two
        // INTERNAL slots; with no internal pagination, those two slots stay at NO_POSITION.
        pagination.setLoaderChangeListener(new Loaders(START, END));
        if (internalPagination != null) {
            internalPagination.setLoaderChangeListener(new Loaders(INTERNAL_START, INTERNAL_END));
        }
        // Registered at once, not only on attach, so anchor shifts are tracked before this adapter
        // is set on a RecyclerView.
        wrappedAdapter.registerAdapterDataObserver(wrappedObserver);
        observingWrapped = true;
    }

    RecyclerView.Adapter getWrappedAdapter() {
        return wrappedAdapter;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (!observingWrapped) {
            wrappedAdapter.registerAdapterDataObserver(wrappedObserver);
            observingWrapped = true;
            // Changes made while detached went unseen, so onChanged clamps anchors to the current
            // count and refreshes every row.
            wrappedObserver.onChanged();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        if (observingWrapped) {
            wrappedAdapter.unregisterAdapterDataObserver(wrappedObserver);
            observingWrapped = false;
        }
    }

    int getEndLoadingRowPosition() {
        return loaderPosition(END);
    }

    int getEndInternalLoadingRowPosition() {
        return loaderPosition(INTERNAL_END);
    }

    int getStartInternalLoadingRowPosition() {
        return loaderPosition(INTERNAL_START);
    }

    boolean isLoadingRow(int position) {
        for (int kind = START; kind <= END; kind++) {
            // Hidden kinds are skipped, so their NO_POSITION result can never match the queried
            // position.
            if (anchors[kind] != Pagination.NO_POSITION && loaderPosition(kind) == position) {
                return true;
            }
        }
        return false;
    }

    /** The position in this adapter of the wrapped adapter's item. */
    int getItemPositionInAdapter(int wrappedPosition) {
        // A loader anchored at the item itself counts, because it stands before that item. For
        // example, with START at 0 and END at 5 for 5 items, item 0 maps to 1 and item 4 maps to
        // 5.
        int loadersBefore = 0;
        for (int anchor : anchors) {
            if (anchor != Pagination.NO_POSITION && anchor <= wrappedPosition) {
                loadersBefore++;
            }
        }
        return wrappedPosition + loadersBefore;
    }

    /** The wrapped adapter's position of an item of this adapter, or NO_POSITION for a loader row. */
    int getItemPositionFromAdapter(int position) {
        if (isLoadingRow(position)) {
            return Pagination.NO_POSITION;
        }
        int loadersBefore = 0;
        for (int kind = START; kind <= END; kind++) {
            // With START at 0 and END at 5, START sits at row 0 and END at row 6, so position 3
            // has one loader before it and maps to item 2.
            if (anchors[kind] != Pagination.NO_POSITION && loaderPosition(kind) < position) {
                loadersBefore++;
            }
        }
        return position - loadersBefore;
    }

    private int loaderPosition(int kind) {
        int anchor = anchors[kind];
        if (anchor == Pagination.NO_POSITION) {
            return Pagination.NO_POSITION;
        }
        // A loader's row comes after every loader anchored at a smaller item and after lower kinds
        // at the same item. For example, START at 0 with INTERNAL_START and INTERNAL_END both at 3
        // puts them at rows 4 and 5.
        int loadersBefore = 0;
        for (int other = START; other <= END; other++) {
            int otherAnchor = anchors[other];
            if (otherAnchor != Pagination.NO_POSITION && (otherAnchor < anchor || (otherAnchor == anchor && other < kind))) {
                loadersBefore++;
            }
        }
        return anchor + loadersBefore;
    }

    private void addLoader(int kind, int anchor) {
        // The anchor is clamped to 0 through the item count, so 7 with 5 items becomes 5, the end.
        // The slot is set before loaderPosition is asked, so the inserted position counts the new
        // row.
        anchors[kind] = Math.max(0, Math.min(anchor, wrappedAdapter.getItemCount()));
        notifyItemInserted(loaderPosition(kind));
    }

    private void removeLoader(int kind) {
        // The position is read before the slot is cleared, because afterwards loaderPosition would
        // report NO_POSITION. A kind that is not shown causes no notification.
        int position = loaderPosition(kind);
        if (position != Pagination.NO_POSITION) {
            anchors[kind] = Pagination.NO_POSITION;
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        int loaders = 0;
        for (int anchor : anchors) {
            if (anchor != Pagination.NO_POSITION) {
                loaders++;
            }
        }
        // Each shown loader adds one row to the wrapped count.
        return wrappedAdapter.getItemCount() + loaders;
    }

    @Override
    public int getItemViewType(int position) {
        // Data rows keep the wrapped adapter's own view types, asked at their mapped position.
        return isLoadingRow(position) ? VIEW_TYPE_LOADING : wrappedAdapter.getItemViewType(getItemPositionFromAdapter(position));
    }

    @Override
    public long getItemId(int position) {
        // Loader rows carry no stable id.
        return isLoadingRow(position) ? RecyclerView.NO_ID : wrappedAdapter.getItemId(getItemPositionFromAdapter(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            // The creator receives the viewType unchanged, that is, VIEW_TYPE_LOADING.
            return loadingListItemCreator.onCreateViewHolder(parent, viewType);
        }
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isLoadingRow(position)) {
            loadingListItemCreator.onBindViewHolder(holder, position);
        } else {
            wrappedAdapter.onBindViewHolder(holder, getItemPositionFromAdapter(position));
        }
    }

    /** Shows and hides the loaders of one pagination. */
    private class Loaders implements Pagination.LoaderChangeListener {
        private final int startKind;
        private final int endKind;

        Loaders(int startKind, int endKind) {
            this.startKind = startKind;
            this.endKind = endKind;
        }

        @Override
        public void onLoaderAdded(int position) {
            // The position is an anchor in wrapped item indices, not a row of this adapter.
            addLoader(endKind, position);
        }

        @Override
        public void onLoaderRemoved(int position) {
            // The given position is not used; the slot's own anchor locates the row to remove.
            removeLoader(endKind);
        }

        @Override
        public void onLoadersReseted() {
            // Clears both slots without per-row notices, and notifyDataSetChanged then redraws the
            // whole list.
            anchors[startKind] = Pagination.NO_POSITION;
            anchors[endKind] = Pagination.NO_POSITION;
            notifyDataSetChanged();
        }

        @Override
        public void onStartLoaderAdded(int position) {
            addLoader(startKind, position);
        }

        @Override
        public void onStartLoaderRemoved(int position) {
            removeLoader(startKind);
        }
    }

    /**
     * Keeps the loaders' anchors on their items when the wrapped data changes: an end loader
     * stays after items added at its anchor, a start loader before them.
     */
    private class WrappedObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            int count = wrappedAdapter.getItemCount();
            for (int kind = START; kind <= END; kind++) {
                // An anchor past the new end is moved to the end; for example, an END anchor of 10
                // becomes 6 when the list shrinks to 6 items.
                if (anchors[kind] > count) {
                    anchors[kind] = count;
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // A change to item contents does not move loaders, yet the whole list is refreshed
            // instead of just the changed range.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            for (int kind = START; kind <= END; kind++) {
                int anchor = anchors[kind];
                boolean isEnd = kind == END || kind == INTERNAL_END;
                // For example, END at 5 with 3 items inserted at 5 moves to 8, while START at 0
                // with items inserted at 0 stays at 0. Inserts before an anchor always shift it.
                if (anchor != Pagination.NO_POSITION && (anchor > positionStart || (isEnd && anchor == positionStart))) {
                    anchors[kind] = anchor + itemCount;
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            for (int kind = START; kind <= END; kind++) {
                int anchor = anchors[kind];
                if (anchor != Pagination.NO_POSITION && anchor > positionStart) {
                    // Anchors after the start of the removed range move back by its size, never
                    // below positionStart. For example, removing 4 items from position 2 turns an
                    // anchor of 5 into 2 and one of 9 into 5.
                    anchors[kind] = Math.max(positionStart, anchor - itemCount);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Moves are not applied to anchors, so loaders keep their item index while every row
            // is refreshed.
            notifyDataSetChanged();
        }
    }
}
