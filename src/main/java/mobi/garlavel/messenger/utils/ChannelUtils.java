package mobi.garlavel.messenger.utils;

import java.util.Collections;
import java.util.List;

import mobi.garlavel.messenger.repository.models.ChannelData;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;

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
}
