/*
 * Keeps an inflated chat toolbar in step with the view model's channel. Each update with data
 * shows the toolbar content and binds name, status and avatar according to the channel type; any
 * update without data hides it. bindView inflates and resets the holder before observing, and
 * unbindView removes the observer, releases the holder and removes the toolbar. Taps on the name,
 * status or avatar open the channel's info screen, and the back button either exits through the
 * navigator or performs a normal back press.
 */
package mobi.garlavel.messenger.ui.chats;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import mobi.garlavel.messenger.ui.common.BaseViewHolder;

import co.milavia.bricks.SoftAssert;
import common.android.ui.extensions.view.ViewThemeUtils;

import co.milavia.bricks.art.bitmap.loader.BitmapLoader;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ChannelNavigator;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.ToolbarController;
import mobi.garlavel.messenger.ui.utils.AvatarLoader;
import mobi.garlavel.messenger.utils.ChannelUtils;
import mobi.garlavel.util.DateFormatter;
import mobi.garlavel.util.release.Releaser;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.Observer;

public class ChatToolbarViewController extends BaseViewController<ChatViewModel> {

    private final Activity activity;
    private final ToolbarController toolbarController;
    private final ChannelNavigator navigator;

    private ViewHolder viewHolder;
    private View toolbarView;
    private ChatViewModel viewModel;
    private Observer<Resource<ChannelModel>> channelObserver;

    public ChatToolbarViewController(ToolbarController toolbarController, Activity activity,
                                     ChannelNavigator navigator, BitmapLoader bitmapLoader) {
        this.toolbarController = toolbarController;
        this.activity = activity;
        this.navigator = navigator;
    }

    @Override
    public void bindView(ControllerHost<ChatViewModel> host) {
        toolbarView = toolbarController.inflateToolbar(R.layout.chat_toolbar_layout);
        viewHolder = new ViewHolder(toolbarView);
        viewModel = host.getViewModel();
        // Starts the holder with the name hidden, both texts empty and the default avatar until a
        // channel with data is bound.
        viewHolder.reset();
        channelObserver = channelResource -> {
            if (Resource.hasData(channelResource)) {
                viewHolder.setContentVisible(true);
                viewHolder.bind(channelResource.data);
            } else {
                viewHolder.setContentVisible(false);
            }
        };
        viewModel.getChannel().observe(host, channelObserver);
    }

    @Override
    public void unbindView() {
        // The null checks let unbindView run even when bindView never ran or has already been
        // undone.
        if (viewModel != null && channelObserver != null) {
            viewModel.getChannel().removeObserver(channelObserver);
        }
        channelObserver = null;
        Releaser.release(viewHolder);
        if (toolbarView != null) {
            toolbarController.removeToolbar(toolbarView);
        }
        toolbarView = null;
        viewHolder = null;
        viewModel = null;
    }

    protected class ViewHolder extends BaseViewHolder {

        @BindView(R.id.chat_name)
        TextView mChatName;
        @BindView(R.id.chat_status)
        TextView mChatStatus;
        @BindView(R.id.chat_avatar)
        ImageView mChatAvatar;
        @BindString(R.string.messenger_chat_members_count)
        String mMembersCountString;
        @BindString(R.string.messenger_user_online_status)
        String mUserOnlineStatus;

        /**
         * Both placeholder drawables are resolved once per holder from the activity.
         */
        private final Drawable defaultAvatar;
        private final Drawable groupAvatar;
        /**
         * Set by bind and read by the bind helpers; unbind clears it.
         */
        private ChannelModel channel;

        public ViewHolder(View itemView) {
            super(itemView);
            defaultAvatar = AppCompatResources.getDrawable(activity, R.drawable.profile);
            groupAvatar = AppCompatResources.getDrawable(activity, R.drawable.group_avatar);
        }


        /**
         * Shared by both group kinds: it shows the channel name and loads the channel icon,
         * passing groupAvatar as the placeholder icon.
         */
        private void bindChatName() {
            mChatName.setVisibility(View.VISIBLE);
            mChatName.setText(channel.getName());

            loadAvatar(channel.getIconUrl(), groupAvatar);
        }

        private void bindChat() {
            MemberModel opponent = ChannelUtils.getOpponent(channel);
            // A missing opponent is reported and then returns, leaving the name, status and avatar
            // as they were.
            SoftAssert.assertNotNull("Opponent is null", opponent);
            if (opponent == null) {
                return;
            }
            mChatName.setVisibility(View.VISIBLE);
            // An empty or missing nickname is replaced with a fixed placeholder text, so the name
            // view is never blank.
            mChatName.setText(TextUtils.isEmpty(opponent.getUser().getNickname()) ? "user nickname is empty" : opponent.getUser().getNickname());

            DateFormatter.formatOnlineStatus(opponent.getUser(), mChatStatus, activity, mUserOnlineStatus);

            loadAvatar(opponent.getUser().getAvatarUrl(), defaultAvatar);
        }


        private void bindGroup() {
            bindChatName();
            // The members-count string is a format pattern filled with the member list size; five
            // members give format(pattern, 5).
            mChatStatus.setText(String.format(mMembersCountString, ChannelUtils.getMembers(channel.getData()).size()));
        }

        /**
         * Binds exactly as bindGroup does.
         */
        private void bindOpenGroup() {
            bindChatName();
            mChatStatus.setText(String.format(mMembersCountString, ChannelUtils.getMembers(channel.getData()).size()));
        }

        private void loadAvatar(String url, Drawable icon) {
            AvatarLoader.load(activity, url, mChatAvatar, icon);
        }

        @OnClick({R.id.chat_avatar, R.id.chat_name, R.id.chat_status})
        void openChannelInfo() {
            // Reads the view model's latest channel, not the holder's channel field, and does
            // nothing when there is no data.
            ChannelModel channel = Resource.dataOf(viewModel.getChannel());
            if (channel == null) {
                return;
            }
            // Only "opengroup" opens the open-group info screen; every other type, "chat"
            // included, opens the regular channel info screen.
            if (channel.getType().equals("opengroup")) {
                navigator.openOpenGroupInfo(channel.realmGet$mUrl());
            } else {
                navigator.openChannelInfo(channel.realmGet$mUrl());
            }
        }

        @OnClick(R.id.back_button)
        void upPressed() {
            // The direction comes from the launching intent and defaults to 1. Only 2 performs a
            // back press; any other value exits through the navigator.
            int returnDirection = activity.getIntent().getIntExtra("returnDirection", 1);
            if (returnDirection != 2) {
                navigator.exit();
            } else {
                activity.onBackPressed();
            }
        }

        @Override
        public void unbind() {
            // The channel reference is dropped before the base class unbinds the views.
            channel = null;
            super.unbind();
        }

        public void setContentVisible(boolean visible) {
            // Hides or shows the whole toolbar view, not just its texts.
            ViewThemeUtils.setVisible(getView(), visible);
        }

        public void reset() {
            mChatName.setVisibility(View.GONE);
            mChatName.setText(null);
            mChatStatus.setText(null);
            mChatAvatar.setImageDrawable(defaultAvatar);
        }

        public void bind(ChannelModel channel) {
            this.channel = channel;

            // Switching on a String throws NullPointerException when getType returns null. An
            // unknown type is reported through SoftAssert and leaves the previous values on
            // screen.
            switch (this.channel.getType()) {
                case "chat":
                    bindChat();
                    break;
                case "group":
                    bindGroup();
                    break;
                case "opengroup":
                    bindOpenGroup();
                    break;
                default:
                    SoftAssert.fail("Unknown channel type " + this.channel.getType());
                    break;
            }
        }
    }
}

/** The chat name's click of ChatToolbarViewController.ViewHolder's binding. */
final class ChatNameClickListener extends butterknife.internal.DebouncingOnClickListener {
    /**
     * This is the holder whose openChannelInfo each click forwards to.
     */
    private final ChatToolbarViewController.ViewHolder target;

    ChatNameClickListener(ChatToolbarViewController$ViewHolder_ViewBinding binding, ChatToolbarViewController.ViewHolder target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class calls doClick and ignores repeat clicks until it re-enables
        // itself.
        target.openChannelInfo();
    }
}

/** The chat status's click of ChatToolbarViewController.ViewHolder's binding. */
final class ChatStatusClickListener extends butterknife.internal.DebouncingOnClickListener {
    private final ChatToolbarViewController.ViewHolder target;

    ChatStatusClickListener(ChatToolbarViewController$ViewHolder_ViewBinding binding, ChatToolbarViewController.ViewHolder target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Same forwarding as the name listener, for taps on the status text.
        target.openChannelInfo();
    }
}

/** The chat avatar's click of ChatToolbarViewController.ViewHolder's binding. */
final class ChatAvatarClickListener extends butterknife.internal.DebouncingOnClickListener {
    private final ChatToolbarViewController.ViewHolder target;

    ChatAvatarClickListener(ChatToolbarViewController$ViewHolder_ViewBinding binding, ChatToolbarViewController.ViewHolder target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Same forwarding as the name listener, for taps on the avatar.
        target.openChannelInfo();
    }
}

/** The back button's click of ChatToolbarViewController.ViewHolder's binding. */
final class BackButtonClickListener extends butterknife.internal.DebouncingOnClickListener {
    private final ChatToolbarViewController.ViewHolder target;

    BackButtonClickListener(ChatToolbarViewController$ViewHolder_ViewBinding binding, ChatToolbarViewController.ViewHolder target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The back button goes to upPressed, which chooses between navigator exit and a normal
        // back press.
        target.upPressed();
    }
}
