/*
 * Shows open channel search suggestions from a SearchRepository in one of two layouts chosen by
 * the Boolean passed to bindView. It builds the adapter with a row factory and a matching layout
 * manager, then observes the repository result so each data update refills the adapter and toggles
 * an empty state showing a random emoji. Selecting a channel opens it by its formatted permalink.
 * unbindView removes the observer and releases the holder.
 */
package mobi.garlavel.messenger.ui.trendchannels.base;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import common.android.ui.extensions.view.ScreenUtils;
import common.android.ui.extensions.view.ViewThemeUtils;

import mobi.garlavel.messenger.ui.common.BaseViewHolder;

import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.messenger.backend.search.SearchRepository;
import mobi.garlavel.messenger.formatters.PermalinkFormatter;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.ui.ChannelNavigator;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.LiveViewController;
import mobi.garlavel.messenger.ui.common.ChannelSelectListener;
import mobi.garlavel.util.GarlaVelUtils;
import mobi.garlavel.util.release.Releaser;

public class SearchSuggestOpenChannelsListViewController extends LiveViewController<ViewModel, Boolean> {

    private final SearchRepository repository;
    private final ChannelNavigator router;
    private final Fragment fragment;
    private ViewHolder holder;
    private SearchOpenChannelsListAdapter adapter;
    /**
     * Kept so unbindView can detach the exact observer it added; null until bindView runs.
     */
    private Observer<Resource<List<ChannelModel>>> resultObserver;

    public SearchSuggestOpenChannelsListViewController(
            SearchRepository repository,
            Fragment fragment,
            ChannelNavigator router) {
        this.repository = repository;
        this.router = router;
        this.fragment = fragment;
    }

    @Override
    public void bindView(ControllerHost<ViewModel> host, Boolean isHorizontal) {
        holder = new ViewHolder(host.getView());

        // The factory runs on each row creation, and the isHorizontal value from bind time fixes
        // which row layout this adapter inflates.
        adapter = new SearchOpenChannelsListAdapter(fragment, (parent, viewType) -> {
            if (isHorizontal) {
                return LayoutInflater.from(parent.getContext()).inflate(R.layout.messenger_search_open_channel_item, parent, false);
            } else {
                // Rows here get a fixed width of the shorter screen side minus a padding resource,
                // so a 1080 by 2340 screen with 48 px padding gives 1032 px, and height wraps the
                // content.
                Point screenSize = ScreenUtils.getScreenSize(fragment.getContext());
                int padding = fragment.getResources().getDimensionPixelSize(R.dimen.messenger_explore_open_channel_item_padding);
                int itemHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
                int itemWidth = Math.min(screenSize.x, screenSize.y) - padding;
                View child = LayoutInflater.from(parent.getContext()).inflate(R.layout.messenger_explore_open_channel_item, parent, false);
                child.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));
                return child;
            }
        });
        // The empty state starts hidden and appears only after a data update brings an empty list.
        ViewThemeUtils.setVisible(holder.mEmptyListRoot, false);
        adapter.setItemClickListener(new OpenChannelSelectListener());
        // True selects a default LinearLayoutManager (one vertical column); false selects a
        // GridLayoutManager with two spans scrolling horizontally.
        if (isHorizontal) {
            holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(holder.getView().getContext()));
        } else {
            holder.mRecyclerView.setLayoutManager(new GridLayoutManager(holder.getView().getContext(), 2, GridLayoutManager.HORIZONTAL, false));
        }
        holder.mRecyclerView.setAdapter(adapter);

        // Updates that Resource.hasData rejects leave the list and empty state as they were; each
        // empty data update shows the empty state with a newly drawn random emoji.
        resultObserver = resource -> {
            if (Resource.hasData(resource)) {
                adapter.setChannels(resource.data);
                ViewThemeUtils.setVisible(holder.mEmptyListRoot, resource.data.isEmpty());
                if (resource.data.isEmpty()) {
                    holder.mEmptyListEmoji.setText(GarlaVelUtils.getRandomEmoji());
                }
            }
        };

        repository.getResult().observe(host, resultObserver);
    }

    @Override
    public void unbindView() {
        // The null check covers unbindView running without an earlier bindView.
        if (resultObserver != null) {
            repository.getResult().removeObserver(resultObserver);
        }
        Releaser.release(holder);
        holder = null;
    }

    private class OpenChannelSelectListener implements ChannelSelectListener {

        @Override
        public void onChannelSelected(ChannelModel channel) {
            // The channel's metadata permalink is formatted with PermalinkFormatter and passed
            // with the value 2 to ChannelNavigator.openChannel.
            router.openChannel(PermalinkFormatter.format(channel.getInfo().getMetadata().getPermalink()), 2);
        }
    }

    protected class ViewHolder extends BaseViewHolder {

        @BindView(R.id.list)
        RecyclerView mRecyclerView;
        @BindView(R.id.empty_list_emoji)
        TextView mEmptyListEmoji;
        @BindView(R.id.empty_list_root)
        View mEmptyListRoot;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
