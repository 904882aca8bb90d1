/*
 * Shows explore results as a grid of new channels and opens a channel gallery when one is tapped.
 * After the base view is created, the list becomes a grid with its own column count and spacing.
 * Each time explore data is restored or loaded, a fresh NewChannelsAdapter is built from it.
 */
package mobi.garlavel.search.explore;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindDimen;
import butterknife.BindInt;

import mobi.garlavel.R;
import mobi.garlavel.analytics.events.ExploreAnalytics;
import mobi.garlavel.app.GalleryIntents;
import mobi.garlavel.gallery.explore.channel.ChannelParams;
import mobi.garlavel.rest.content.Explore;
import decoration.GridSpacingItemDecoration;

public class NewChannelsFragment extends ExploreFragment implements ExploreTagListener {

    @BindInt(R.integer.new_channel_column_count)
    int columnsNumber;

    @BindDimen(R.dimen.new_channel_spacing)
    int columnMargin;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Unlike ChannelFragment, this grid leaves the list's outer margins as the layout sets
        // them and changes only the spacing between items.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), columnsNumber);
        exploreRecyclerView.setLayoutManager(gridLayoutManager);
        // Only this grid's spacing applies, in place of the one the base class set.
        while (exploreRecyclerView.getItemDecorationCount() > 0) {
            exploreRecyclerView.removeItemDecorationAt(0);
        }
        exploreRecyclerView.addItemDecoration(new GridSpacingItemDecoration(columnMargin, columnMargin, false));
        return rootView;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (exploreData != null) {
            // A rebuilt adapter shows restored data without a new request; with null exploreData,
            // the current adapter stays.
            NewChannelsAdapter mAdapter = new NewChannelsAdapter(getActivity(), this);
            mAdapter.setData(exploreData);
            exploreRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    protected void onExploreLoaded(Explore result) {
        super.onExploreLoaded(result);
        if (exploreData != null) {
            NewChannelsAdapter mAdapter = new NewChannelsAdapter(getActivity(), this);
            mAdapter.setData(exploreData);
            exploreRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onTagClick(String tag) {
        // The tapped tag becomes the channel name in the parameters, and the same analytics event
        // as the tag grid is recorded.
        startActivity(GalleryIntents.getChannelIntent(ChannelParams.builder().name(tag).build()));
        ExploreAnalytics.trackEvent(getContext(), "explore", "gallery_view_explore", null, tag, false);
    }

}
