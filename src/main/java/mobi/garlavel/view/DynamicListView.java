package mobi.garlavel.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

/**
 * A list that asks its listener for more items while it is scrolled near an end: at the end once
 * no more than {@link #setRequestAtLeastItemsAtEnd(int)} items are left below the screen, at the
 * start once its first item shows. An end that holds all its items ("filled") asks no more; one
 * request per end runs at a time, until the adapter's items change or the request is completed.
 */
public class DynamicListView extends ListView implements AbsListView.OnScrollListener {

    @Nullable
    private DynamicAdapterViewListener listener;

    private int requestAtLeastItemsAtEnd;
    private boolean automaticRequestAtStart;
    private boolean automaticRequestAtEnd;
    private boolean innerAdapterFilledAtStart;
    private boolean innerAdapterFilledAtEnd;
    private boolean requestingAtStart;
    private boolean requestingAtEnd;

    @Nullable
    private ListAdapter observedAdapter;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            completeRequestAtStart();
            completeRequestAtEnd();
        }
    };

    public DynamicListView(Context context) {
        super(context);
        super.setOnScrollListener(this);
    }

    public DynamicListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(dataObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        super.setAdapter(adapter);
    }

    public void setDynamicAdapterViewListener(@Nullable DynamicAdapterViewListener listener) {
        this.listener = listener;
    }

    public void setRequestAtLeastItemsAtEnd(int items) {
        requestAtLeastItemsAtEnd = items;
    }

    public void setAutomaticRequestAtStart(boolean automatic) {
        automaticRequestAtStart = automatic;
    }

    public void setAutomaticRequestAtEnd(boolean automatic) {
        automaticRequestAtEnd = automatic;
    }

    public void setInnerAdapterFilledAtStart(boolean filled) {
        innerAdapterFilledAtStart = filled;
    }

    public void setInnerAdapterFilledAtEnd(boolean filled) {
        innerAdapterFilledAtEnd = filled;
    }

    /** Shows the item at this position (below the list's headers) at the top. */
    public void setSelectionOnItem(int position) {
        setSelection(position + getHeaderViewsCount());
    }

    /** Scrolls smoothly until the item at this position (below the list's headers) shows. */
    public void scrollToItem(int position) {
        smoothScrollToPosition(position + getHeaderViewsCount());
    }

    public void completeRequestAtStart() {
        requestingAtStart = false;
    }

    public void completeRequestAtEnd() {
        requestingAtEnd = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int items = totalItemCount - getHeaderViewsCount() - getFooterViewsCount();
        if (listener == null || items <= 0) {
            return;
        }
        if (automaticRequestAtEnd && !innerAdapterFilledAtEnd && !requestingAtEnd
                && totalItemCount - (firstVisibleItem + visibleItemCount) <= requestAtLeastItemsAtEnd) {
            requestingAtEnd = true;
            listener.onRequestAtEnd();
        }
        if (automaticRequestAtStart && !innerAdapterFilledAtStart && !requestingAtStart
                && firstVisibleItem <= getHeaderViewsCount()) {
            requestingAtStart = true;
            listener.onRequestAtStart();
        }
    }
}
