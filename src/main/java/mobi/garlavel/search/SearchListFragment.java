/*
 * Connects a paging feed fragment to a DynamicListView that asks for more pages on its own at
 * either end. When the list needs data it calls back onRequestPrevious or onRequestNext, which
 * request page -1 or 1. When that load returns, onDataLoaded clears the pending request for that
 * direction and marks the end or start as filled from the response's paging hasNext/hasPrev flags.
 * Refreshes and adapter resets also clear pending requests so the list can ask again. Clicks are
 * shifted past header rows before the subclass's onListItemClick sees them.
 */
package mobi.garlavel.search;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import mobi.garlavel.R;
import mobi.garlavel.rest.content.FeedPagingList;
import mobi.garlavel.view.DynamicAdapterViewListener;
import mobi.garlavel.view.DynamicListView;

public abstract class SearchListFragment<D extends Parcelable, T extends FeedPagingList<D>> extends SearchAdapterFragment<D, T>
        implements DynamicAdapterViewListener, AdapterView.OnItemClickListener {

    /**
     * Header rows come before the adapter items in list positions, so this count is subtracted
     * when mapping a click to an item.
     */
    protected int getHeaderViewCount() {
        return getListView().getHeaderViewsCount();
    }

    @Override
    public void onRequestPrevious() {
        requestPage(-1);
    }

    @Override
    public void onRequestNext() {
        requestPage(1);
    }

    @Override
    protected void updateListFilledState(boolean scrollEnabled) {
        super.updateListFilledState(scrollEnabled);

        // Flags are only refreshed when scrolling is enabled and content has loaded; with null
        // content they keep their previous values.
        if (scrollEnabled && getContent() != null) {
            getListView().setInnerAdapterFilledAtEnd(!getContent().hasNext());
            getListView().setInnerAdapterFilledAtStart(!getContent().hasPrev());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.content_list, container, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Clicks on header rows are dropped; with 1 header, list position 3 becomes item position
        // 2.
        if (position >= getHeaderViewCount()) {
            onListItemClick(parent, v, position - getHeaderViewCount());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DynamicListView listView = getListView();
        listView.setOnItemClickListener(this);
        // Half the page limit in integer division: a limit of 20 gives 10, and a limit of 1 gives
        // 0.
        listView.setRequestAtLeastItemsAtEnd(getPageLimit() / 2);
        listView.setDynamicAdapterViewListener(this);
        listView.setAutomaticRequestAtStart(true);
        listView.setAutomaticRequestAtEnd(true);
    }

    @Override
    protected void selectItem(int position) {
        getListView().setSelectionOnItem(position);
    }

    @Override
    protected void scrollToItem(int position) {
        getListView().scrollToItem(position);
    }

    @Override
    public void onAdapterReset() {
        super.onAdapterReset();
        DynamicListView listView = getListView();
        listView.completeRequestAtEnd();
        listView.completeRequestAtStart();
    }

    @Override
    protected void handleDirectionalRefresh(int direction) {
        DynamicListView listView = getListView();
        // Direction 1 is the end and -1 is the start; any other value completes nothing before the
        // superclass handles it.
        if (direction == 1) {
            listView.completeRequestAtEnd();
        } else if (direction == -1) {
            listView.completeRequestAtStart();
        }
        super.handleDirectionalRefresh(direction);
    }

    @Override
    protected void onDataLoaded(int direction, T response) {
        super.onDataLoaded(direction, response);
        DynamicListView listView = getListView();
        // The pending request is completed even when the response is null, so a failed load does
        // not leave the list waiting.
        if (direction == 1) {
            listView.completeRequestAtEnd();
        } else if (direction == -1) {
            listView.completeRequestAtStart();
        }
        // A null response leaves both filled flags unchanged.
        if (response != null) {
            // Direction 0 is a full load, so both ends are set; 1 sets only the end; any other
            // value, including -1, sets only the start.
            if (direction == 0) {
                listView.setInnerAdapterFilledAtEnd(!response.getPaging().hasNext());
                listView.setInnerAdapterFilledAtStart(!response.getPaging().hasPrev());
            } else if (direction == 1) {
                listView.setInnerAdapterFilledAtEnd(!response.getPaging().hasNext());
            } else {
                listView.setInnerAdapterFilledAtStart(!response.getPaging().hasPrev());
            }
        }
    }

    protected abstract void onListItemClick(AdapterView<?> parent, View view, int position);

    @Override
    protected DynamicListView getListView() {
        // The cast throws ClassCastException if the inflated layout's list is not a
        // DynamicListView.
        return (DynamicListView) super.getListView();
    }
}
