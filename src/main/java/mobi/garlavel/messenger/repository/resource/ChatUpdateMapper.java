package mobi.garlavel.messenger.repository.resource;

import mobi.garlavel.messenger.repository.models.ChannelModel;

/** The channel that a chat's update event carries. */
public final class ChatUpdateMapper {

    private ChatUpdateMapper() {
    }

    public static ChannelModel map(Resource<?> event) {
        return (ChannelModel) event.data;
    }
}
