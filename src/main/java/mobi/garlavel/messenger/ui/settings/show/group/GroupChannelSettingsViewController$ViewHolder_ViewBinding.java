/*
 * Connects the settings view holder to its layout. Each required view is looked up by id in the
 * source view and stored in the holder's field, clicks on six views are routed to the holder's
 * handler methods, and two strings are read from resources. The views that carry a listener are
 * also kept here so that unbind can detach their listeners. unbind clears the holder fields and
 * listeners and throws if it is called a second time.
 */
package mobi.garlavel.messenger.ui.settings.show.group;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.settings.SettingsItemLayout;

public class GroupChannelSettingsViewController$ViewHolder_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, and a null value marks the bindings as already cleared.
	 */
	private GroupChannelSettingsViewController.ViewHolder target;

	/**
	 * These are kept only to detach the click listeners in unbind. The block button has no holder
	 * field, so blockButtonView is the only reference to it.
	 */
	private View avatarView;
	private View profileView;
	private View membersView;
	private View leaveGroupView;
	private View notificationsView;
	private View blockButtonView;

	public GroupChannelSettingsViewController$ViewHolder_ViewBinding(final GroupChannelSettingsViewController.ViewHolder target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is absent from the source layout. The description
		// string only feeds that error message.
		view = Utils.findRequiredView(source, R.id.avatar, "field 'mAvatar' and method 'onViewAvatarClicked'");
		target.mAvatar = Utils.castView(view, R.id.avatar, "field 'mAvatar'", ImageView.class);
		avatarView = view;
		// DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not
		// run the handler twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewAvatarClicked();
			}
		});
		target.mVerifiedUser = Utils.findRequiredView(source, R.id.verifiedUser, "field 'mVerifiedUser'");
		view = Utils.findRequiredView(source, R.id.view_profile, "field 'mProfileView' and method 'onViewProfileClicked'");
		target.mProfileView = view;
		profileView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewProfileClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.view_members, "field 'mMembersView' and method 'onViewMembersClicked'");
		target.mMembersView = view;
		membersView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewMembersClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.leave_group_item, "field 'mLeaveGroupItem' and method 'onLeaveGroupClicked'");
		target.mLeaveGroupItem = view;
		leaveGroupView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onLeaveGroupClicked();
			}
		});
		target.mChatName = Utils.findRequiredViewAsType(source, R.id.chat_name, "field 'mChatName'", TextView.class);
		target.mUserStatus = Utils.findRequiredViewAsType(source, R.id.user_status, "field 'mUserStatus'", TextView.class);
		target.mMembersCount = Utils.findRequiredViewAsType(source, R.id.members_count, "field 'mMembersCount'", TextView.class);
		target.mSharedMemesCount = Utils.findRequiredViewAsType(source, R.id.shared_memes_count, "field 'mSharedMemesCount'", TextView.class);
		target.mMessagesTitle = Utils.findRequiredViewAsType(source, R.id.messages_title, "field 'mMessagesTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.notifications, "field 'mNotificationsSwitch' and method 'onNotificationsClicked'");
		// castView checks that the found view is a SettingsItemLayout and throws otherwise.
		target.mNotificationsSwitch = Utils.castView(view, R.id.notifications, "field 'mNotificationsSwitch'", SettingsItemLayout.class);
		notificationsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onNotificationsClicked();
			}
		});
		target.mBlockIndicator = Utils.findRequiredView(source, R.id.block_indicator, "field 'mBlockIndicator'");
		target.mBlockedButtonContainer = Utils.findRequiredView(source, R.id.blocked_button_container, "field 'mBlockedButtonContainer'");
		target.mSettingsContainer = Utils.findRequiredView(source, R.id.settings_container, "field 'mSettingsContainer'");
		// The block button is only given a click handler and is not stored in the holder.
		view = Utils.findRequiredView(source, R.id.block_button, "method 'onBlockedButtonClicked'");
		blockButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onBlockedButtonClicked();
			}
		});

		// Strings are resolved through the source view's context, so they follow that context's
		// configuration, such as its locale.
		Context context = source.getContext();
		Resources res = context.getResources();
		target.mToolbarTitleString = res.getString(R.string.messenger_settings_toolbar_title);
		target.mUserOnlineStatus = res.getString(R.string.messenger_user_online_status);
	}

	@Override
	public void unbind() {
		GroupChannelSettingsViewController.ViewHolder target = this.target;
		// A second unbind throws instead of passing silently, because the holder fields would
		// already be null.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// The target is cleared before the fields, so the null check above catches any later call.
		this.target = null;

		target.mAvatar = null;
		target.mVerifiedUser = null;
		target.mProfileView = null;
		target.mMembersView = null;
		target.mLeaveGroupItem = null;
		target.mChatName = null;
		target.mUserStatus = null;
		target.mMembersCount = null;
		target.mSharedMemesCount = null;
		target.mMessagesTitle = null;
		target.mNotificationsSwitch = null;
		target.mBlockIndicator = null;
		target.mBlockedButtonContainer = null;
		target.mSettingsContainer = null;

		// Removing the listeners stops these views from keeping the holder reachable through the
		// anonymous click listeners.
		avatarView.setOnClickListener(null);
		avatarView = null;
		profileView.setOnClickListener(null);
		profileView = null;
		membersView.setOnClickListener(null);
		membersView = null;
		leaveGroupView.setOnClickListener(null);
		leaveGroupView = null;
		notificationsView.setOnClickListener(null);
		notificationsView = null;
		blockButtonView.setOnClickListener(null);
		blockButtonView = null;
	}
}
