/*
 * Runs the channel settings screen. bind builds a view holder over the host's view, sets the
 * toolbar title and observes three streams from the view model: channel data fills the screen,
 * user data records the chat partner, and member data updates the notification switch or navigates
 * after a block or unblock. The holder shows either a one-to-one chat or a group, depending on the
 * channel's type, and routes clicks to channel actions, the mute controller or the navigator. bind
 * must run before loadChannel or any click, and release drops the holder when the view is
 * destroyed.
 */
package mobi.garlavel.messenger.ui.settings.show.group;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;
import co.milavia.bricks.art.bitmap.recycle.BitmapPoolUtils;

import androidx.appcompat.content.res.AppCompatResources;

import co.milavia.bricks.Assert;

import java.util.List;

import lib.common.actions.ChannelActions;
import lib.core.extras.view.holder.base.BindingViewHolder;

import mobi.garlavel.R;
import mobi.garlavel.messenger.backend.mute.MuteController;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.ui.ChannelNavigator;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.LiveViewController;
import mobi.garlavel.messenger.ui.ToolbarController;
import mobi.garlavel.messenger.ui.utils.AvatarLoader;
import mobi.garlavel.messenger.utils.ChannelUserUtils;
import mobi.garlavel.messenger.utils.ChannelUtils;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.util.DateFormatter;
import mobi.garlavel.util.release.Releaser;
import mobi.garlavel.view.settings.SettingsItemLayout;

public class GroupChannelSettingsViewController extends LiveViewController<GroupChannelSettingsViewModel, Bundle> {

	private final Activity activity;
	private final ToolbarController toolbarController;
	private final ChannelActions channelActions;
	/**
	 * Assigned in bind, so loadChannel must not be called before bind.
	 */
	private GroupChannelSettingsViewModel viewModel;
	private final MuteController muteController;
    private final ChannelNavigator navigator;
    private final BitmapPool imageLoader;
	private ViewHolder viewHolder;

	public GroupChannelSettingsViewController(ToolbarController toolbarController,
			Activity activity,
			ChannelActions channelActions,
			MuteController muteController,
                                              ChannelNavigator navigator,
                                              BitmapPool imageLoader) {
        this.toolbarController = toolbarController;
        this.activity = activity;
        this.channelActions = channelActions;
        this.muteController = muteController;
        this.navigator = navigator;
        this.imageLoader = imageLoader;
    }

    public void bind(ControllerHost<GroupChannelSettingsViewModel> host, Bundle args) {
        // The holder binds to the host's view, so bind must be called only after that view exists.
        viewHolder = new ViewHolder(host.getView());
        toolbarController.setTitle(viewHolder.mToolbarTitleString, true);
        viewModel = host.getViewModel();

        // The observers are tied to the host's lifecycle. Only successful results reach the
        // holder, and all other statuses are ignored.
        viewModel.getChannelData().observe(host, resource -> {
            if (Resource.isSuccess(resource)) {
                viewHolder.bind(resource.data);
            }
        });
        viewModel.getUserData().observe(host, resource -> {
            if (Resource.isSuccess(resource)) {
                viewHolder.setUser(resource.data);
            }
        });

        // A missing bundle or a missing flag counts as false, which selects navigation instead of
        // simply closing the screen.
        boolean closeWithoutNavigation = args != null && args.getBoolean("close_without_navigation");
        viewModel.getMembersData().observe(host, resource -> {
            // Invalid resources are dropped before the status switch runs.
            if (!Resource.isValid(resource)) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    viewHolder.updateNotifications(resource.data);
                    break;
                // After a block, the screen either closes or moves to the channel list. After an
                // unblock, it either closes or reopens the current channel.
                case BLOCK_USER:
                    if (closeWithoutNavigation) {
                        navigator.closeScreen();
                        return;
                    }
                    navigator.openChannelList();
                    break;
                case UNBLOCK_USER:
                    if (closeWithoutNavigation) {
                        navigator.closeScreen();
                        return;
                    }
                    // This relies on the holder already having a channel from the channel stream.
                    navigator.openChannel(viewHolder.channel.realmGet$mUrl());
                    break;
                default:
                    break;
            }
        });
    }

    @Override
	public void release() {
		// The holder goes to Releaser, and the reference is then dropped so the controller no
		// longer holds the views.
		Releaser.release(viewHolder);
		viewHolder = null;
	}

	public void loadChannel(String channelUrl) {
		viewModel.loadChannel(channelUrl);
	}

	/**
	 * Holds the bound views together with the current channel and user. bind(ChannelModel) chooses
	 * chat or group rendering from the channel type.
	 */
	protected class ViewHolder extends BindingViewHolder {

		@BindView(R.id.avatar) ImageView mAvatar;
		@BindView(R.id.verifiedUser) View mVerifiedUser;
		@BindView(R.id.view_profile) View mProfileView;
		@BindView(R.id.view_members) View mMembersView;
		@BindView(R.id.leave_group_item) View mLeaveGroupItem;
		@BindView(R.id.chat_name) TextView mChatName;
		@BindView(R.id.user_status) TextView mUserStatus;
		@BindView(R.id.members_count) TextView mMembersCount;
		@BindView(R.id.shared_memes_count) TextView mSharedMemesCount;
		@BindView(R.id.messages_title) TextView mMessagesTitle;
		@BindView(R.id.notifications) SettingsItemLayout mNotificationsSwitch;
		@BindView(R.id.block_indicator) View mBlockIndicator;
		@BindView(R.id.blocked_button_container) View mBlockedButtonContainer;
		@BindView(R.id.settings_container) View mSettingsContainer;

		@BindString(R.string.messenger_settings_toolbar_title) String mToolbarTitleString;
		@BindString(R.string.messenger_user_online_status) String mUserOnlineStatus;

		private final Drawable profileDrawable;
		private final Drawable groupDrawable;

		private ChannelModel channel;
		private User user;

		public ViewHolder(View itemView) {
			super(itemView);
			// The placeholders are created once for each holder and are returned to the bitmap
			// pool in unbind.
			profileDrawable = AppCompatResources.getDrawable(activity, R.drawable.profile);
			groupDrawable = AppCompatResources.getDrawable(activity, R.drawable.group_avatar);
		}

		private void bindChat() {
			mProfileView.setVisibility(View.VISIBLE);
			mMembersView.setVisibility(View.GONE);
			mLeaveGroupItem.setVisibility(View.GONE);

			MemberModel opponent = ChannelUtils.getOpponent(channel);

			// The opponent's fields are read below, so a chat without an opponent fails the
			// assertion.
			Assert.assertNotNull("Opponent is null", opponent);

			// A load is requested with the opponent's id only when no user is stored or the stored
			// uid differs, so re-binding the same opponent does not load again.
			if (user == null || !TextUtils.equals(user.getUid(), opponent.getId())) {
				loadChannel(opponent.getId());
			}

			mChatName.setText(TextUtils.isEmpty(opponent.getUser().getNickname()) ? "user nickname is empty" : opponent.getUser().getNickname());
			DateFormatter.formatOnlineStatus(opponent.getUser(), mUserStatus, activity, mUserOnlineStatus);
			loadAvatar(opponent.getUser().getAvatarUrl(), profileDrawable);
			// The switch shows that notifications are on, so its state is the inverse of the muted
			// flag.
			mNotificationsSwitch.setSwitcherState(!ChannelUtils.isMuted(channel));
			setBlocked(ChannelUtils.isBlocked(channel));
		}

		private void bindGroup() {
			mChatName.setText(channel.getName());
			loadAvatar(channel.getIconUrl(), groupDrawable);
			// Shows the member count against a fixed cap; for example, 12 members gives "12 /
			// 500".
			mMembersCount.setText(String.format("%d / 500", ChannelUtils.getMembers(channel.getMembers()).size()));

			mProfileView.setVisibility(View.GONE);
			mMembersView.setVisibility(View.VISIBLE);
			boolean isSingleUser = ChannelUserUtils.isSingleUser(channel);
			boolean isLeaveAllowed = ChannelUtils.isLeaveAllowed(channel);
			// A single-user group hides the notifications switch and the messages title. The leave
			// item is visible only when isLeaveAllowed and isSingleUser are both false.
			mNotificationsSwitch.setVisibility(isSingleUser ? View.GONE : View.VISIBLE);
			mMessagesTitle.setVisibility(isSingleUser ? View.GONE : View.VISIBLE);
			mLeaveGroupItem.setVisibility(isLeaveAllowed || isSingleUser ? View.GONE : View.VISIBLE);
		}

		public void setUser(User user) {
			this.user = new User(user);
		}

		public void updateNotifications(List<ChannelModel> channels) {
			// Does nothing until a channel has been bound, because the match uses the current
			// channel's url.
			if (channel == null) {
				return;
			}
			ChannelModel channelModel = ChannelUtils.findChannel(channels, channel.realmGet$mUrl());
			// If the current channel is not in the list, the switch keeps its state.
			if (channelModel != null) {
				mNotificationsSwitch.setSwitcherState(!ChannelUtils.isMuted(channelModel));
			}
		}

		public void bind(ChannelModel channelModel) {
			this.channel = channelModel;
			String channelType = this.channel.getType();
			// A String switch compares with equals, so the type must be non-null.
			switch (channelType) {
				case "group":
					bindGroup();
					break;
				case "chat":
					bindChat();
					break;
				default:
					// Any other type goes to Assert.fail and no view is updated.
					Assert.fail("Unknown channel type");
					break;
			}
		}

		private void loadAvatar(String imageSrc, Drawable placeholderDrawable) {
			AvatarLoader.load(activity, imageSrc, mAvatar, placeholderDrawable);
		}

		private void setBlocked(boolean blocked) {
			mBlockedButtonContainer.setVisibility(blocked ? View.VISIBLE : View.GONE);
			mSettingsContainer.setVisibility(blocked ? View.GONE : View.VISIBLE);
			mBlockIndicator.setVisibility(blocked ? View.VISIBLE : View.GONE);
			mUserStatus.setVisibility(blocked ? View.GONE : View.VISIBLE);
		}

		@Override
		public void unbind() {
			// The placeholder drawables go back to the pool before the base unbind runs.
			BitmapPoolUtils.release(imageLoader, groupDrawable);
			BitmapPoolUtils.release(imageLoader, profileDrawable);
			super.unbind();
		}

		@OnClick(R.id.avatar)
		void onViewAvatarClicked() {
			if (channel == null) {
				return;
			}
			// only a custom avatar or cover is opened
			boolean needNavigate;
			switch (channel.getType()) {
				case "chat":
					MemberModel opponent = ChannelUtils.getOpponent(channel);
					// A chat with no opponent never navigates.
					needNavigate = opponent != null && !TextUtils.equals(opponent.getUser().getAvatarUrl(), "https://images.example/user_photos_defaults/avatar.png");
					break;
				case "group":
					needNavigate = !TextUtils.equals(channel.getIconUrl(), "https://images.example/chat_covers_defaults/group_cover.png");
					break;
				default:
					// Channel types other than chat and group never navigate.
					needNavigate = false;
					break;
			}

			if (needNavigate) {
				navigator.openAvatar(channel);
			}
		}

		@OnClick(R.id.view_profile)
		void onViewProfileClicked() {
			// The profile opens only after the user stream has delivered a user.
			if (user != null) {
				navigator.openProfile(user);
			}
		}

		@OnClick(R.id.leave_group_item)
		void onLeaveGroupClicked() {
			if (channel != null) {
				channelActions.leaveChannel(channel.realmGet$mUrl());
			}
		}

		@OnClick(R.id.view_members)
		void onViewMembersClicked() {
			if (channel != null) {
				navigator.openMembers(channel.realmGet$mUrl());
			}
		}

		@OnClick(R.id.notifications)
		void onNotificationsClicked() {
			// Reads the switch's current state. False unmutes through the mute controller, and
			// true mutes through channel actions.
			if (!mNotificationsSwitch.getSwitchState()) {
				muteController.unmute(channel.realmGet$mUrl());
			} else {
				channelActions.muteChannel(channel.realmGet$mUrl());
			}
		}

		@OnClick(R.id.block_button)
		void onBlockedButtonClicked() {
			// Unblocks through channel actions without passing the current channel.
			channelActions.unblock();
		}
	}
}
