package mobi.garlavel.messenger.repository.messages;

import javax.inject.Inject;

import mobi.garlavel.messenger.repository.channels.ChannelRepository2;
import mobi.garlavel.messenger.repository.models.ChannelModel;

/** A chat the user writes in becomes its most recently active one (the chat list's order). */
public class ChannelStateUpdater {

    private final ChannelRepository2 channelRepository;

    @Inject
    public ChannelStateUpdater(ChannelRepository2 channelRepository) {
        this.channelRepository = channelRepository;
    }

    public void updateChannel(String channelUrl) {
        ChannelModel channel = channelRepository.getChannel(channelUrl);
        if (channel == null) {
            return;
        }
        channel.lastActivity = System.currentTimeMillis();
        channelRepository.saveChannel(channel);
    }
}
