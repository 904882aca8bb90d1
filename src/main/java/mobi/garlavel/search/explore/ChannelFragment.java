/*
 * Shows explore results as a grid of channel previews and opens a tag's gallery when one is
 * tapped. After the base view is created, the list is switched to a grid with this fragment's
 * margins and spacing. Each time explore data is restored or loaded, a fresh ChannelAdapter is
 * built from it.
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
import mobi.garlavel.gallery.explore.tag.TagParams;
import mobi.garlavel.app.IntentFactory;
import mobi.garlavel.rest.content.Explore;
import decoration.GridSpacingItemDecoration;

public class ChannelFragment extends ExploreFragment implements ExploreTagListener {

    /**
     * Both values are filled in by ChannelFragment_ViewBinding from the same resources, and they
     * must be set before onCreateView reads them.
     */
    @BindInt(R.integer.preview_column_count)
    protected int columnCount;

    @BindDimen(R.dimen.channel_spacing)
    protected int spacing;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The grid replaces whatever layout manager the base class set. The list's margins take
        // the same spacing value as the gaps between items.
        exploreRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), columnCount));
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) exploreRecyclerView.getLayoutParams();
        layoutParams.setMargins(spacing, spacing, spacing, spacing);
        exploreRecyclerView.setLayoutParams(layoutParams);
        // Only this grid's spacing applies, in place of the one the base class set.
        while (exploreRecyclerView.getItemDecorationCount() > 0) {
            exploreRecyclerView.removeItemDecorationAt(0);
        }
        exploreRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spacing, spacing, false));
        return view;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (exploreData != null) {
            // A new adapter is built from exploreData, so restored data shows without a new
            // request. When exploreData is null, the current adapter is left in place.
            ChannelAdapter mAdapter = new ChannelAdapter(getActivity(), this);
            mAdapter.setData(exploreData);
            exploreRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    protected void onExploreLoaded(Explore result) {
        super.onExploreLoaded(result);
        if (exploreData != null) {
            // This runs after the base class has processed the result, so exploreData reflects the
            // new load.
            ChannelAdapter mAdapter = new ChannelAdapter(getActivity(), this);
            mAdapter.setData(exploreData);
            exploreRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    protected int getExploreType() {
        return 8;
    }

    @Override
    public void onTagClick(String tag) {
        // The tag's gallery from its first content.
        startActivity(IntentFactory.createTagGalleryIntent(0, TagParams.builder().setTag(tag).build()));
        // Each tap records a "gallery_view_explore" event carrying the tapped tag.
        ExploreAnalytics.trackEvent(getContext(), "explore", "gallery_view_explore", null, tag, false);
    }

}
