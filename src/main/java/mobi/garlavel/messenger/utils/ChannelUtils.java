package mobi.garlavel.messenger.utils;

import mobi.garlavel.messenger.repository.models.ChannelModel;

/** What a channel is and allows. */
public final class ChannelUtils {

    private ChannelUtils() {
    }

    /** Read marks are shown in private chats; an open channel's readers are not known. */
    public static boolean isReadStatusVisible(ChannelModel channel) {
        return channel != null && channel.data != null && channel.data.openData == null;
    }
}
