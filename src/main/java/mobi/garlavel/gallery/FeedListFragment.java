/*
 * Hosts a paged feed in a DynamicListView. onCreateView inflates the list layout, and
 * onViewCreated then wires the subclass's adapter from createAdapter and turns on automatic
 * requests at both ends of the list. After a clearing update, onFeedUpdated tells the list whether
 * the feed has more pages in either direction.
 */
package mobi.garlavel.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;

import mobi.garlavel.R;
import mobi.garlavel.rest.content.Feed;
import mobi.garlavel.view.DynamicAdapterViewListener;
import mobi.garlavel.view.DynamicListView;

/**
 * a feed fragment with listview
 */
public abstract class FeedListFragment<D, T extends Feed<D>> extends
		FeedAdapterFragment<D, T> implements AdapterView.OnItemClickListener, DynamicAdapterViewListener {

	@BindView(R.id.contentView)
	protected DynamicListView listView;

    private FeedListAdapter<D, T> adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		return inflater.inflate(R.layout.content_list, container, false);
	}

    @Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		listView.setOnItemClickListener(this);

		adapter = createAdapter();
		listView.setAdapter(adapter);
        // Passes half the page limit, rounded down by integer division: a limit of 20 gives 10 and
        // a limit of 1 gives 0.
        listView.setRequestAtLeastItemsAtEnd(getPageLimit() / 2);
		listView.setDynamicAdapterViewListener(this);
		listView.setAutomaticRequestAtStart(true);
		listView.setAutomaticRequestAtEnd(true);
	}

    @Override
    protected void onFeedUpdated(boolean clear) {
        super.onFeedUpdated(clear);

        // Fill flags are recomputed only on clearing updates; a feed with no next page marks the
        // end as filled, and one with no previous page marks the start as filled.
        if (clear && getFeed() != null) {
			listView.setInnerAdapterFilledAtEnd(!getFeed().hasNext());
			listView.setInnerAdapterFilledAtStart(!getFeed().hasPrev());
		}
    }

    @Override
	public void onDestroyView() {
		super.onDestroyView();
		// After this line the fragment holds no list view, so nothing may reach listView until
		// onViewCreated runs again.
		listView = null;
	}

    /**
     * return listview adapter
     */
    protected abstract FeedListAdapter<D, T> createAdapter();
}
