/*
 * Shows recent searches from its own copy of a list: a header row, then one row per search. The
 * header's clear control and every row share a single click listener. Positions after the header
 * are shifted by one. Each row keeps a SearchItemHolder in its tag, so a recycled row is rebound
 * without looking up its views again, and setItems replaces the copy and refreshes the list.
 */
package mobi.garlavel.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.orm.model.SearchItem;

/**
 * The recent searches: a header row whose clear button ({@code R.id.clear_text}) clears them,
 * then one row ({@code R.id.root}) per search. Both go to the click listener.
 */
public class SearchItemsAdapter extends BaseAdapter {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private final LayoutInflater inflater;
    private final View.OnClickListener clickListener;
    /**
     * This is a copy, so changes to the caller's list show only after setItems.
     */
    private final List<SearchItem> items = new ArrayList<>();

    public SearchItemsAdapter(Context context, List<SearchItem> items, View.OnClickListener clickListener) {
        this.inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
        this.items.addAll(items);
    }

    public void setItems(List<SearchItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The header is counted even with no searches, so an empty list still gives a count of 1
        // and shows the header.
        return items.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Position 1 maps to items.get(0), and position 0, the header, has no item.
        return position == 0 ? null : items.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            View header = convertView != null ? convertView : inflater.inflate(R.layout.search_recent_header, parent, false);
            header.findViewById(R.id.clear_text).setOnClickListener(clickListener);
            return header;
        }
        View row = convertView;
        SearchItemHolder holder;
        if (row == null) {
            row = inflater.inflate(R.layout.search_recent_row, parent, false);
            // The listener is set only when a row is inflated and stays on the row when it is
            // recycled. The view it receives carries the holder in its tag, and through the holder
            // the search.
            row.setOnClickListener(clickListener);
            holder = new SearchItemHolder(row);
        } else {
            // Headers are a separate view type, so a recycled view here is a row whose tag is the
            // holder set when it was made.
            holder = (SearchItemHolder) row.getTag();
        }
        holder.bind(items.get(position - 1));
        return row;
    }
}
