package mobi.garlavel.messenger.repository.data;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.messenger.repository.channels.ChannelRepository2;
import mobi.garlavel.messenger.repository.models.ChannelModel;

/** The chat the user has open, whose messages count as read as they are shown. */
@Singleton
public class ChannelStateUpdater {

    private final ChannelRepository2 channelRepository;
    private String activeChannelUrl;

    @Inject
    public ChannelStateUpdater(ChannelRepository2 channelRepository) {
        this.channelRepository = channelRepository;
    }

    public void setActive(String channelUrl) {
        activeChannelUrl = channelUrl;
        updateState(channelUrl);
    }

    /** The open chat's messages are read: its unread count goes. */
    public void updateState(String channelUrl) {
        ChannelModel channel = channelRepository.getChannel(channelUrl);
        if (channel == null || channel.data == null || !channelUrl.equals(activeChannelUrl)) {
            return;
        }
        channel.data.isRead = true;
        channel.data.unreadCount = 0;
        channelRepository.saveChannel(channel);
    }
}
