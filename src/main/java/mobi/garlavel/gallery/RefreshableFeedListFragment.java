package mobi.garlavel.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bricks.views.pager.SwipeRefreshLayoutEx;

import mobi.garlavel.R;
import mobi.garlavel.rest.content.Feed;

/**
 * A feed list that a pull from its top loads again from its first page; the pull's spinner stays
 * until that load ends.
 */
public abstract class RefreshableFeedListFragment<D, T extends Feed<D>> extends FeedListFragment<D, T> {

    protected SwipeRefreshLayoutEx swipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.content_list_refreshable, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
    }

    @Override
    public void finishLoading() {
        super.finishLoading();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }
    }
}
