/*
 * Renders an admin message about channel membership as a run of rows, one per affected user, each
 * with a text line and an avatar. bindAdminMessage rebuilds the rows from the parsed admin data
 * each time the holder is bound, and releaseResources walks the same rows to clear their avatar
 * loads. One IconClickListener instance serves all avatars: each icon's tag carries its user id,
 * which the listener passes to the ChannelNavigator to open that profile.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.base;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import mobi.garlavel.R;
import mobi.garlavel.messenger.utils.ChannelUserUtils;
import mobi.garlavel.messenger.repository.models.AdminMessageProcessor;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.admin.AdminMessageChangedUser;
import mobi.garlavel.messenger.repository.models.admin.AdminMessageJsonData;
import mobi.garlavel.messenger.ui.chats.list.MessageViewState;
import mobi.garlavel.messenger.ui.chats.list.ResourcesProvider;
import mobi.garlavel.messenger.ui.utils.AvatarLoader;
import mobi.garlavel.messenger.ui.utils.TextEllipsizer;
import mobi.garlavel.messenger.ui.ChannelNavigator;

public class AdminChangeUsersMessageViewHolder extends AdminMessageViewHolder {

    @BindView(R.id.admin_message)
    ViewGroup mAdminMessage;

    /**
     * Package-visible so IconClickListener can reach it.
     */
    final ChannelNavigator actionsListener;

    private final Fragment fragment;
    private final LayoutInflater inflater;
    private final ResourcesProvider resourcesProvider;
    private final Drawable profileDrawable;

    /**
     * Shared by every avatar row. This works because the user id is read from the clicked view's
     * tag and is not stored in the listener.
     */
    private final View.OnClickListener clickListener = new IconClickListener(this);

    public AdminChangeUsersMessageViewHolder(View v, AdminMessageProcessor adminMessageProcessor, Fragment fragment,
                                             ResourcesProvider resourcesProvider, ChannelNavigator actionsListener) {
        super(v, R.layout.admin_message_invite_container_layout, adminMessageProcessor);
        this.fragment = fragment;
        this.resourcesProvider = resourcesProvider;
        this.actionsListener = actionsListener;
        inflater = LayoutInflater.from(v.getContext());
        profileDrawable = resourcesProvider.profileDrawable;
    }

    @Override
    protected void releaseResources() {
        // Each child is a row inflated from the item layout; its icon is looked up inside it, and
        // a row without an ImageView icon is skipped.
        for (int i = 0; i < mAdminMessage.getChildCount(); i++) {
            View child = mAdminMessage.getChildAt(i).findViewById(R.id.icon);
            if (child instanceof ImageView) {
                AvatarLoader.clear(fragment, (ImageView) child);
            }
        }
    }

    @Override
    protected void bindAdminMessage(ChannelModel channel, AdminMessageJsonData adminMessageJsonData, MessageViewState messageViewState) {
        // Clearing first keeps a recycled holder from appending rows to those of its previous
        // message.
        mAdminMessage.removeAllViews();
        for (AdminMessageChangedUser user : adminMessageJsonData.mUsers) {
            // Inflated with attachToRoot false so the parent supplies layout params, while the row
            // itself is added only at the end, after its content is set.
            View messageItem = inflater.inflate(R.layout.admin_message_invite_item_layout, mAdminMessage, false);
            TextView userName = (TextView) messageItem.findViewById(R.id.user_name);
            // mType must not be null, because a switch on a null String throws
            // NullPointerException. Unknown types fall through to the same text as CHANNEL_CHANGE.
            switch (adminMessageJsonData.mType) {
                case "CHANNEL_CHANGE":
                default: {
                    userName.setText(resourcesProvider.mChannelChangedString);
                    break;
                }
                case "USER_JOIN": {
                    AdminMessageChangedUser inviter = adminMessageJsonData.mInviter;
                    if (inviter != null) {
                        // The row built above is dropped without being added. Example: users A and
                        // B with inviter A give one row, for B.
                        if (TextUtils.equals(inviter.mUserId, user.mUserId)) {
                            // skip the inviter's own entry
                            continue;
                        }
                        // When the current user is the one invited, the text names only the
                        // inviter and the inviter's nickname length is passed. Otherwise both
                        // names fill the template and the invited user's nickname length is
                        // passed.
                        if (ChannelUserUtils.isCurrentUser(user.mUserId)) {
                            userName.setText(TextEllipsizer.formatNickname(
                                    String.format(resourcesProvider.mInviteYouString, inviter.mNickName),
                                    inviter.mNickName.length()));
                        } else {
                            userName.setText(TextEllipsizer.formatNickname(
                                    String.format(resourcesProvider.mInviteByString, user.mNickName, inviter.mNickName),
                                    user.mNickName.length()));
                        }
                    } else {
                        // Without an inviter, each user gets the join text with their own
                        // nickname.
                        userName.setText(TextEllipsizer.formatNickname(
                                String.format(resourcesProvider.mUserJoinedString, user.mNickName),
                                user.mNickName.length()));

                    }
                    break;
                }
                case "USER_LEAVE": {
                    // Leave text is formatted without TextEllipsizer.
                    userName.setText(String.format(resourcesProvider.mLeaveString, user.mNickName));
                    break;
                }
            }

            ImageView icon = (ImageView) messageItem.findViewById(R.id.icon);
            AvatarLoader.load(fragment, user.mProfileUrl, icon, profileDrawable);
            // The tag is what IconClickListener reads back as the profile id.
            icon.setTag(user.mUserId);
            icon.setOnClickListener(clickListener);
            mAdminMessage.addView(messageItem);
        }
    }
}

/** The avatars' click of AdminChangeUsersMessageViewHolder: the user of the avatar (its tag) opens. */
final class IconClickListener implements View.OnClickListener {
    private final AdminChangeUsersMessageViewHolder holder;

    IconClickListener(AdminChangeUsersMessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.actionsListener.openProfile((String) view.getTag());
    }
}
