/*
 * Offers a channel's admin two item dialogs: a member's dialog either makes them an operator or
 * removes them from the channel, and an operator's dialog makes them a plain member again. Role
 * changes go through setRole, which edits the stored channel model and saves it back, while
 * removal goes straight to the repository.
 */
package core.ui.actions;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import java.util.Collections;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.channels.ChannelRepository2;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.utils.ChannelUtils;

/** The moderation of a channel's member or operator, offered to the channel's admin. */
public class UserActionDialogs {

    private final Activity activity;
    private final ChannelRepository2 channelRepository;

    public UserActionDialogs(Activity activity, ChannelRepository2 channelRepository) {
        this.activity = activity;
        this.channelRepository = channelRepository;
    }

    /** A member may be made an operator or taken out of the channel. */
    public void showMemberActions(String channelUrl, String memberId, String nick) {
        // The order of this array fixes the click index, so item 0 promotes and item 1 removes.
        String[] actions = {activity.getString(R.string.messenger_member_make_operator), activity.getString(R.string.messenger_member_remove)};
        new AlertDialog.Builder(activity)
                .setTitle(nick)
                .setItems(actions, (dialog, which) -> {
                    if (which == 0) {
                        setRole(channelUrl, memberId, ChannelUtils.ROLE_OPERATOR);
                    } else {
                        // Any index other than 0 removes, so a new entry added to actions needs
                        // its own branch.
                        channelRepository.removeMembers(channelUrl, Collections.singletonList(memberId));
                    }
                })
                .show();
    }

    /** An operator may be made a plain member again. */
    public void showOperatorActions(String channelUrl, String memberId, String nick) {
        new AlertDialog.Builder(activity)
                .setTitle(nick)
                .setItems(new String[]{activity.getString(R.string.messenger_operator_remove)},
                        (dialog, which) -> setRole(channelUrl, memberId, null))
                .show();
    }

    /**
     * Sets the role of each member whose id matches, with null meaning a plain member. An unknown
     * channel returns silently, and the channel is saved even when no member matched.
     */
    private void setRole(String channelUrl, String memberId, String role) {
        ChannelModel channel = channelRepository.getChannel(channelUrl);
        if (channel == null) {
            return;
        }
        for (MemberModel member : channel.getMembers()) {
            if (memberId.equals(member.getId())) {
                member.role = role;
            }
        }
        channelRepository.saveChannel(channel);
    }
}
