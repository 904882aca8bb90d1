/*
 * Drives the chat list screen. The constructor builds a ChatListAdapter and registers a scroll
 * observer and a click listener on it. attach then binds the RecyclerView and starts observing
 * channel ids from ChatUpdater, and the first non-loading ids result starts observing the screen's
 * open channels. Both the id lists and the mapped open-channel models feed the same adapter.
 * detach removes both LiveData observers, resets the first-load flag and releases the view holder,
 * so a later attach repeats the same sequence, while row taps go through ChatListItemClickListener
 * to the navigator.
 */
package mobi.garlavel.messenger.ui.chatlist;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import reporting.ExceptionReporter;

import java.util.ArrayList;
import java.util.List;

import lib.core.extras.view.holder.base.BindingViewHolder;
import mobi.garlavel.analytics.inner.AnalyticsTracker;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.ui.ChannelNavigator;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.LiveViewController;
import mobi.garlavel.messenger.ui.chats.ChatUpdater;
import mobi.garlavel.messenger.ui.chats.list.ChannelFilter;
import mobi.garlavel.messenger.ui.mappers.ChannelMapper;
import mobi.garlavel.social.auth.AuthManager;
import mobi.garlavel.util.release.Releaser;
import mobi.garlavel.view.recycler.NpaGridLayoutManager;

public class ChatListViewController extends LiveViewController<ChatListScreen, Bundle> {
    private ViewHolder viewHolder;
    /**
     * Package-visible so that ChatListItemClickListener, which lives outside this class, can reach
     * the navigator.
     */
    final ChannelNavigator navigator;
    final AnalyticsTracker analytics;
    private final RecyclerView.AdapterDataObserver dataObserver = new ScrollOnInsertObserver();
    /**
     * These observers are held as single instances so that detach can remove exactly the ones that
     * attach and ChannelIdsObserver registered.
     */
    private final ChannelIdsObserver channelIdsObserver = new ChannelIdsObserver();
    private final OpenChannelsObserver openChannelsObserver = new OpenChannelsObserver();
    private final ChatListAdapter adapter;
    private final ChannelMapper channelMapper;
    private final ChatUpdater chatUpdater;
    private ChatListScreen screen;
    private ControllerHost<ChatListScreen> view;

    private final ChatListAdapter.ItemClickListener itemClickListener = new ChatListItemClickListener(this);

    public ChatListViewController(ChannelNavigator navigator, AnalyticsTracker analytics, Fragment fragment, ChannelMapper channelMapper,
                                  ChannelFilter channelFilter,
                                  ChatUpdater chatUpdater) {
        this.analytics = analytics;
        this.navigator = navigator;
        this.channelMapper = channelMapper;
        // The adapter lives as long as the controller, not the view, so its data observer and
        // click listener are registered once here rather than on each attach.
        adapter = new ChatListAdapter(fragment, channelFilter);
        this.chatUpdater = chatUpdater;
        adapter.registerAdapterDataObserver(dataObserver);
        adapter.setOnItemClickListener(itemClickListener);
    }

    public void attach(ControllerHost<ChatListScreen> view, Bundle savedInstanceState) {
        // Without a current user, attach reports the problem and returns before any view, screen,
        // holder or observer is set up.
        if (AuthManager.getInstance().getCurrentUser() == null) {
            ExceptionReporter.report("User is null");
            return;
        }
        this.view = view;
        this.screen = view.getViewModel();
        viewHolder = new ViewHolder(view.getView());
        viewHolder.mRecyclerView.setAdapter(adapter);
        viewHolder.mRecyclerView.setItemAnimator(null);
        // The host is passed as the lifecycle owner, so id updates are delivered according to the
        // host's lifecycle; requestUpdate then asks ChatUpdater to refresh the ids.
        chatUpdater.getChannelIds().observe(view, channelIdsObserver);
        chatUpdater.requestUpdate();
    }

    @Override
    public void detach() {
        chatUpdater.getChannelIds().removeObserver(channelIdsObserver);
        if (screen != null) {
            screen.getOpenChannels().removeObserver(openChannelsObserver);
        }
        // Resetting the flag lets the next attach register the open-channels observer again once
        // its first id list arrives.
        channelIdsObserver.firstLoad = true;
        Releaser.release(viewHolder);
        screen = null;
        viewHolder = null;
    }

    public static class ViewHolder extends BindingViewHolder {
        @BindView(R.id.chatlist) RecyclerView mRecyclerView;

        public ViewHolder(View view) {
            super(view);

            RecyclerView.LayoutManager layoutManager = new NpaGridLayoutManager(view.getContext());
            mRecyclerView.setLayoutManager(layoutManager);
        }
    }

    // Keeps the list at the top when items arrive at the first position while it is already scrolled to the top.
    private class ScrollOnInsertObserver extends RecyclerView.AdapterDataObserver {
        private void scrollToTopIfNeeded(int index) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) viewHolder.mRecyclerView.getLayoutManager();

            // For example, an insert at position 0 while item 0 is fully visible scrolls back to 0
            // so the new row shows. An insert at 3, or one at 0 after the user has scrolled down,
            // leaves the position alone.
            if (index == 0 && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                viewHolder.mRecyclerView.scrollToPosition(0);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            scrollToTopIfNeeded(positionStart);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // For a move only the destination counts, so a chat moved to the top is handled like
            // an insert at 0.
            scrollToTopIfNeeded(toPosition);
        }
    }

    private class ChannelIdsObserver implements Observer<Resource<List<String>>> {
        /**
         * True until the first non-loading id result arrives; detach sets it back to true.
         */
        public boolean firstLoad = true;

        @Override
        public void onChanged(Resource<List<String>> channles) {
            // Any non-loading resource, not only a successful one, passes its data to the adapter.
            if (!Resource.isLoading(channles)) {
                adapter.setChannelIds(channles.data);

                // Open channels are observed only once the first channel ids have arrived.
                if (firstLoad) {
                    firstLoad = false;
                    screen.getOpenChannels().observe(view, openChannelsObserver);
                }
            }
        }
    }

    private class OpenChannelsObserver implements Observer<Resource<List<ChannelModel>>> {

        @Override
        public void onChanged(Resource<List<ChannelModel>> channles) {
            // Only successful results are mapped; a resource in any other state leaves the
            // adapter's open channels as they were.
            if (Resource.isSuccess(channles)) {
                Log.d("ChatListViewController", "OpenChannels:" + channles.data.size());
                List channelModels = channelMapper.map(channles.data);
                // The mapper's result is copied into a fresh ArrayList, so the adapter does not
                // hold the list object the mapper returned.
                adapter.setOpenChannels(new ArrayList<>(channelModels));
            }

        }
    }
}

/** A chat row's tap of ChatListViewController: the chat opens. */
final class ChatListItemClickListener implements ChatListAdapter.ItemClickListener {
    private final ChatListViewController controller;

    ChatListItemClickListener(ChatListViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(ChannelModel channel) {
        controller.navigator.openChannel(channel.url);
    }
}
