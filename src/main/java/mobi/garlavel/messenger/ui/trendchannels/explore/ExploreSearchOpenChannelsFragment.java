/*
 * Shows a paged list of open channels that match the search query. Pages come from the messenger
 * search endpoint, and each loaded page is saved into the channel repository. The base list
 * fragment calls requestFeed with cursors when paging; onRequestPrevious and onRequestNext pass
 * directions -1 and 1 to requestPage. An empty query sends no request. A channel chosen in the
 * adapter goes through OpenChannelSelectHandler, which turns it into a SearchItem for the listener
 * returned by getItemListener.
 */
package mobi.garlavel.messenger.ui.trendchannels.explore;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindString;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.gallery.FeedAdapter;
import mobi.garlavel.gallery.FeedAdapterFragment;
import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;
import mobi.garlavel.messenger.backend.search.OpenChannelsFeed;
import mobi.garlavel.messenger.repository.channels.ChannelRepository;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.ui.common.ChannelSelectListener;
import mobi.garlavel.messenger.utils.ChannelUtils;
import mobi.garlavel.orm.model.SearchItem;
import mobi.garlavel.orm.model.SearchOpenChannelData;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.search.SearchAdapterFragment;
import mobi.garlavel.search.SearchListFragment;

public class ExploreSearchOpenChannelsFragment extends SearchListFragment<CreatedOpenChannel, OpenChannelsFeed> {

    /**
     * Empty-list text; the matching view binding class fills it from the resource, not this class.
     */
    @BindString(R.string.messenger_open_chat_explore_no_chats) String mUsersNotFoundString;
    /**
     * Receives the models converted in onDataLoaded. It is used without a null check, so it must
     * be injected before any page loads.
     */
    @Inject
    ChannelRepository channelRepository;

    @Override
    protected FeedAdapter<CreatedOpenChannel, OpenChannelsFeed> createAdapter() {
        // The handler is an inner class, so it reads the item listener from this fragment when a
        // channel is chosen, not when the adapter is created.
        return new ExploreSearchOpenChannelsAdapter(this, new OpenChannelSelectHandler());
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEmptyText(mUsersNotFoundString);
    }

    @Override
    protected <K extends FeedAdapterFragment<CreatedOpenChannel, OpenChannelsFeed>> boolean requestFeed(String nextPageCursor, String
            previouspageCursor, String query, GarlaVelRestCallback<OpenChannelsFeed, K> callback) {
        // Only the fragment's own search query is checked, not the query argument; a null or empty
        // one makes this return false and no network call is made.
        if (TextUtils.isEmpty(getSearchQuery())) { // ignore search request
            return false;
        }
        // The cursor order is swapped relative to this method's parameters: the previous cursor
        // goes first, then the next.
        GarlaVelRestRequest.Messenger.searchOpenChannels(previouspageCursor, nextPageCursor, this, query, getSearchQuery(), callback);
        return true;
    }

    @Override
    protected void onSearchStarted() {
        //no op
    }

    @Override
    protected void onSearchFinished() {
        //no op
    }

    @Override
    protected void onListItemClick(AdapterView l, View v, int position) {
        //no op
    }

    @Override
    protected void onDataLoaded(int direction, OpenChannelsFeed feed) {
        super.onDataLoaded(direction, feed);
        // A null feed or list skips saving. The loop reads getFeed() rather than the feed
        // argument.
        if (feed != null && feed.getList() != null) {
            final List<ChannelModel> channelsList = new ArrayList<>();

            for (CreatedOpenChannel openChannel : getFeed().getList()) {
                channelsList.add(ChannelUtils.toChannelModel(openChannel));
            }

            // The whole page is saved in one call; an empty list still reaches saveChannels, with
            // zero items.
            channelRepository.saveChannels(channelsList);
        }
    }

    /**
     * Handle open chat select.
     * */
    private class OpenChannelSelectHandler implements ChannelSelectListener {
        @Override
        public void onChannelSelected(ChannelModel channel) {
            SearchAdapterFragment.SearchItemListener searchListener = getItemListener();

            // With no listener attached, the selection is dropped without any feedback.
            if (searchListener != null) {
                // The item carries the channel title and the current time in milliseconds.
                SearchItem item = new SearchItem(3, channel.getTitle(), System.currentTimeMillis());
                item.setOpenChannelData(new SearchOpenChannelData(channel));

                searchListener.onSearchItemClicked(item);
            }
        }
    }
}
