package mobi.garlavel.gallery;

import android.database.DataSetObserver;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import mobi.garlavel.rest.content.Feed;

/**
 * A list adapter over a feed screen's feed: its rows are the feed's items, and it changes with the
 * feed.
 */
public abstract class FeedListAdapter<D, T extends Feed<D>> extends BaseAdapter {

    private final FeedAdapterFragment<D, T> fragment;

    public FeedListAdapter(@NonNull FeedAdapterFragment<D, T> fragment) {
        this.fragment = fragment;
        fragment.registerFeedObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getCount() {
        T feed = fragment.getFeed();
        return feed == null ? 0 : feed.size();
    }

    @Override
    public D getItem(int position) {
        return fragment.getFeed().getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
