package mobi.garlavel.messenger.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mobi.garlavel.messenger.repository.models.ChannelData;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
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
}
