/*
 * Shows one of three states for the chat list: the list itself, a progress indicator or an empty
 * splash. The choice depends on the mapped channels from ChannelRepository and on whether
 * ChannelStatus reports them as loaded. attach first inflates the splash layout into a ViewStub,
 * picking a variant with a find chats button when the open-chats features are enabled. It then
 * sets the state once and re-evaluates it on every channel update. The splash buttons reach the
 * ChannelNavigator through the view holders' click handlers, and detach releases the holder and
 * clears it.
 */
package mobi.garlavel.messenger.ui.chatlist;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import lib.core.extras.view.holder.base.BindingViewHolder;

import mobi.garlavel.R;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.di.Injector;
import mobi.garlavel.messenger.repository.channels.ChannelRepository;
import mobi.garlavel.messenger.repository.channels.ChannelStatus;
import mobi.garlavel.messenger.ui.ChannelNavigator;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.mappers.ChannelMapper;
import mobi.garlavel.util.GarlaVelUtils;
import mobi.garlavel.util.release.Releaser;

public class SplashChatListViewController extends BaseViewController<ChatListScreen> {
    private final ChannelRepository channelRepository;
    private final ChannelStatus channelStatus;
    private final ChannelMapper channelMapper;
    private ViewHolder viewHolder;
    private final ChannelNavigator navigator;

    public SplashChatListViewController(ChannelNavigator navigator, ChannelRepository channelRepository,
                                        ChannelStatus channelStatus, ChannelMapper channelMapper) {
        this.navigator = navigator;
        this.channelRepository = channelRepository;
        this.channelStatus = channelStatus;
        this.channelMapper = channelMapper;
    }

    private void showList() {
        viewHolder.mSplashView.setVisibility(View.GONE);
        viewHolder.mProgressView.setVisibility(View.GONE);
        viewHolder.mRecyclerView.setVisibility(View.VISIBLE);
    }

    private void showProgress() {
        viewHolder.mRecyclerView.setVisibility(View.GONE);
        viewHolder.mSplashView.setVisibility(View.GONE);
        viewHolder.mProgressView.setVisibility(View.VISIBLE);
    }

    private void showEmpty() {
        // A new random emoji is picked only when the splash is about to appear or has no text yet,
        // so repeated updates while it stays visible keep the same emoji.
        if (viewHolder.mSplashView.getVisibility() != View.VISIBLE || viewHolder.mEmptyListEmoji.getText().length() == 0) {
            viewHolder.mEmptyListEmoji.setText(GarlaVelUtils.getRandomEmoji());
        }
        viewHolder.mRecyclerView.setVisibility(View.GONE);
        viewHolder.mProgressView.setVisibility(View.GONE);
        viewHolder.mSplashView.setVisibility(View.VISIBLE);
    }

    private void updateState() {
        // The repository's current value is read directly rather than passed in, so the first call
        // from attach and every later change go through the same path.
        List channelModels = channelMapper.map(channelRepository.getChannels().getValue());
        // For example, with no channels a loaded status gives the empty splash and an unloaded one
        // gives progress; any channel at all shows the list, whatever the status.
        if (!channelModels.isEmpty()) {
            showList();
        } else {
            if (channelStatus.isLoaded()) {
                showEmpty();
            } else {
                showProgress();
            }
        }
    }

    @Override
    public void attach(ControllerHost<ChatListScreen> view) {
        // Inflation must come before updateState, which reads the holder's views.
        inflateEmptyView(view.getView());
        updateState();
        // The lambda ignores its argument and recomputes the state from the repository, with the
        // host serving as lifecycle owner.
        channelRepository.getChannels().observe(view, channelResource -> updateState());
    }

    @Override
    public void detach() {
        Releaser.release(viewHolder);
        viewHolder = null;
    }

    private void inflateEmptyView(View parent) {
        // Whichever layout is chosen must contain every id the holder binds, including
        // find_chats_button for the open channels variant.
        ViewStub stubView = (ViewStub) parent.findViewById(R.id.stub);
        if (isOpenChatsAnnouncementEnabled()) {
            stubView.setLayoutResource(R.layout.open_channel_suggest_empty_chatlist_view);
            stubView.inflate();
            // Both holders bind against the parent, because inflating the stub puts the layout's
            // views into the parent's hierarchy.
            viewHolder = new OpenChannelsButtonViewHolder(parent);
        } else {
            stubView.setLayoutResource(R.layout.empty_chatlist_view);
            stubView.inflate();
            viewHolder = new ViewHolder(parent);
        }
    }

    /**
     * A non-static inner class, so its click handlers can use the controller's navigator.
     */
    public class ViewHolder extends BindingViewHolder {

        @BindView(R.id.chatlist)
        RecyclerView mRecyclerView;

        @BindView(R.id.empty_list_layout)
        View mSplashView;

        @BindView(R.id.progress_bar)
        View mProgressView;

        @BindView(R.id.empty_list_emoji)
        TextView mEmptyListEmoji;

        public ViewHolder(View view) {
            super(view);
        }

        @OnClick(R.id.empty_list_button)
        void openNewChatList() {
            navigator.openNewChat();
        }
    }

    /**
     * Adds the find chats handler on top of the base holder; this subclass's binding also binds
     * all the base views through its parent binding.
     */
    public class OpenChannelsButtonViewHolder extends ViewHolder {
        public OpenChannelsButtonViewHolder(View view) {
            super(view);
        }

        @OnClick(R.id.find_chats_button)
        void openFindChatsScreen() {
            navigator.openFindChats();
        }
    }

    /** The open chats' suggestion is on while open chats and their announcement are (the app's settings). */
    private static boolean isOpenChatsAnnouncementEnabled() {
        // The features helper is fetched from the Injector by key on every call, so the check
        // reflects the settings at the time attach runs.
        GarlaVelAppFeaturesHelper features = Injector.entry("appFeaturesHelper");
        return features.getOpenChatParams().isEnabled() && features.getOpenChatsAnnouncement().isEnabled();
    }
}

/** The empty list's button of SplashChatListViewController.ViewHolder's binding. */
final class OpenNewChatListClickListener extends butterknife.internal.DebouncingOnClickListener {
    private final SplashChatListViewController.ViewHolder target;

    OpenNewChatListClickListener(SplashChatListViewController$ViewHolder_ViewBinding binding, SplashChatListViewController.ViewHolder target) {
        this.target = target;
    }

    /**
     * ButterKnife's DebouncingOnClickListener calls doClick for a click and ignores rapid repeated
     * clicks until that one has been handled.
     */
    @Override
    public void doClick(View view) {
        target.openNewChatList();
    }
}

/** The find chats button of SplashChatListViewController.OpenChannelsButtonViewHolder's binding. */
final class OpenFindChatsClickListener extends butterknife.internal.DebouncingOnClickListener {
    private final SplashChatListViewController.OpenChannelsButtonViewHolder target;

    OpenFindChatsClickListener(SplashChatListViewController$OpenChannelsButtonViewHolder_ViewBinding binding,
                               SplashChatListViewController.OpenChannelsButtonViewHolder target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Delegates through the same debouncing path as the empty-list button.
        target.openFindChatsScreen();
    }
}
