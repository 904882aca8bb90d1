/*
 * Backs a list of recent searches read from Realm results, with one header row before them whose
 * clear control gets the listener passed in. Item positions are shifted by one for the header, and
 * two view types keep recycled header views and search rows apart. Handing new results to
 * updateRealmResults swaps them in and refreshes the list.
 */
package mobi.garlavel.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.realm.RealmResults;

import mobi.garlavel.R;
import mobi.garlavel.realm.model.SearchItem;

/**
 * The recent searches under a header row with the button that clears them. With no searches the
 * list is empty, header included; the header row has no item.
 */
public class RecentSearchAdapter extends BaseAdapter {

    /**
     * These are the values getItemViewType returns, so they must stay below getViewTypeCount,
     * which is 2.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private final LayoutInflater inflater;
    private final View.OnClickListener clearListener;
    /**
     * Not final, because updateRealmResults replaces it.
     */
    private RealmResults<SearchItem> results;

    public RecentSearchAdapter(final Context context, final RealmResults<SearchItem> results, final View.OnClickListener clearListener) {
        this.inflater = LayoutInflater.from(context);
        this.results = results;
        this.clearListener = clearListener;
    }

    public void updateRealmResults(final RealmResults<SearchItem> results) {
        this.results = results;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Three searches give a count of 4: the header at position 0 and the searches at positions
        // 1 to 3.
        return results.isEmpty() ? 0 : results.size() + 1;
    }

    @Override
    public SearchItem getItem(final int position) {
        // Position 3 maps to results.get(2), and position 0, the header, has no item.
        return position == 0 ? null : results.get(position - 1);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(final int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        if (position == 0) {
            // A recycled view at position 0 is always a header view, because the list reuses views
            // only within one view type.
            final View header = convertView != null ? convertView : inflater.inflate(R.layout.recent_search_header, parent, false);
            header.findViewById(R.id.recentSearchClear).setOnClickListener(clearListener);
            return header;
        }
        final View view = convertView != null ? convertView : inflater.inflate(R.layout.recent_search_item, parent, false);
        ((TextView) view.findViewById(R.id.recentSearchQuery)).setText(getItem(position).getQuery());
        return view;
    }
}
