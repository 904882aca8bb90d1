package mobi.garlavel.messenger.utils;

import androidx.annotation.Nullable;

import com.sendbird.android.SendBird;
import com.sendbird.android.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;
import mobi.garlavel.messenger.repository.models.ChannelData;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.repository.models.OpenChannelData;
import mobi.garlavel.messenger.repository.models.UserModel;

/** What a channel is and allows. */
public final class ChannelUtils {

    private ChannelUtils() {
    }

    /** Read marks are shown in private chats; an open channel's readers are not known. */
    public static boolean isReadStatusVisible(ChannelModel channel) {
        return channel != null && channel.data != null && channel.data.openData == null;
    }

    /** The channel's members (none known for a channel found by a search). */
    public static List<MemberModel> getMembers(ChannelData info) {
        return info == null || info.members == null ? Collections.emptyList() : info.members;
    }

    /** The users of the members (members without a user left out). */
    public static List<UserModel> getUsers(List<MemberModel> members) {
        List<UserModel> users = new ArrayList<>();
        for (MemberModel member : members) {
            if (member.user != null) {
                users.add(member.user);
            }
        }
        return users;
    }

    public static List<UserModel> getUsersInfo(ChannelData info) {
        return getUsers(getMembers(info));
    }

    public static final String ROLE_OPERATOR = "operator";

    /** The signed-in user's membership of the channel, or null. */
    @Nullable
    public static MemberModel getCurrentMember(ChannelModel channel) {
        User current = SendBird.getCurrentUser();
        if (current == null) {
            return null;
        }
        for (MemberModel member : channel.getMembers()) {
            if (current.getUserId().equals(member.getId())) {
                return member;
            }
        }
        return null;
    }

    public static boolean isAdmin(ChannelModel channel) {
        MemberModel member = getCurrentMember(channel);
        return member != null && member.isAdmin;
    }

    /** An admin is an operator too. */
    public static boolean isOperator(ChannelModel channel) {
        MemberModel member = getCurrentMember(channel);
        return member != null && (member.isAdmin || ROLE_OPERATOR.equals(member.role));
    }

    /** A frozen open channel takes no messages and no new members. */
    public static boolean isReadOnly(ChannelModel channel) {
        return channel.data != null && channel.data.openData != null && channel.data.openData.isFrozen;
    }

    public static List<MemberModel> getOperators(ChannelModel channel) {
        List<MemberModel> operators = new ArrayList<>();
        for (MemberModel member : channel.getMembers()) {
            if (member.isAdmin || ROLE_OPERATOR.equals(member.role)) {
                operators.add(member);
            }
        }
        return operators;
    }

    /** The other member of a private chat. */
    @Nullable
    public static MemberModel getOpponent(ChannelModel channel) {
        MemberModel current = getCurrentMember(channel);
        for (MemberModel member : channel.getMembers()) {
            if (member != current) {
                return member;
            }
        }
        return null;
    }

    @Nullable
    public static ChannelModel findChannel(@Nullable List<ChannelModel> channels, String channelUrl) {
        if (channels != null) {
            for (ChannelModel channel : channels) {
                if (channelUrl != null && channelUrl.equals(channel.url)) {
                    return channel;
                }
            }
        }
        return null;
    }

    /** A private chat of two users (no group or open channel data). */
    public static boolean isDirectChat(ChannelModel channel) {
        return "chat".equals(channel.getType());
    }

    /** The members of a channel who are in it (its member list, as the channel holds it). */
    public static List<MemberModel> getMembers(@Nullable List<MemberModel> members) {
        return members == null ? new ArrayList<>() : new ArrayList<>(members);
    }

    /** Whether the user muted the channel's notifications (the user's own membership says so). */
    public static boolean isMuted(ChannelModel channel) {
        MemberModel member = getCurrentMember(channel);
        return member != null && member.isMuted;
    }

    /** Whether the user blocked the other member of a private chat. */
    public static boolean isBlocked(ChannelModel channel) {
        MemberModel opponent = getOpponent(channel);
        return opponent != null && opponent.getUser() != null && "blocked".equals(opponent.getUser().status);
    }

    /** A group's admin may not leave it (the group would be left without one). */
    public static boolean isLeaveAllowed(ChannelModel channel) {
        return isAdmin(channel);
    }

    /** A private chat of two users. */
    public static boolean isChat(ChannelModel channel) {
        return isDirectChat(channel);
    }

    /** The other member of a private chat (as {@link #getOpponent}). */
    @Nullable
    public static MemberModel getCompanion(ChannelModel channel) {
        return getOpponent(channel);
    }

    /** The channel's oldest stored message. */
    @Nullable
    public static MessageModel getOldestMessage(ChannelModel channel) {
        return channel.data == null ? null : channel.data.oldestMessage;
    }

    public static boolean isOpenChat(ChannelModel channel) {
        return channel.data != null && channel.data.openData != null;
    }

    /** Whether the signed-in user is a member of the channel. */
    public static boolean isMember(ChannelModel channel) {
        return getCurrentMember(channel) != null;
    }

    /** An open channel takes new members until it is frozen or holds MEMBER_LIMIT of them. */
    public static boolean canJoin(ChannelModel channel) {
        return isOpenChat(channel) && !isReadOnly(channel) && channel.getMembers().size() < MEMBER_LIMIT;
    }

    public static final int MEMBER_LIMIT = 500;

    /** An open channel as the backend lists it, made the messenger's channel (its link is its name). */
    public static ChannelModel toChannelModel(CreatedOpenChannel openChannel) {
        ChannelModel channel = new ChannelModel();
        channel.url = openChannel.channelUrl;
        channel.name = openChannel.title;
        channel.iconUrl = openChannel.coverUrl;
        channel.description = openChannel.description;
        ChannelData data = new ChannelData();
        data.openData = new OpenChannelData();
        data.openData.name = openChannel.permalink;
        data.openData.coverUrl = openChannel.coverUrl;
        channel.data = data;
        return channel;
    }
}
