package mobi.garlavel.messenger.ui.chats.list;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import mobi.garlavel.messenger.repository.channels.ChannelRepository2;
import mobi.garlavel.messenger.repository.models.ChannelModel;

/** The channel a list row shows for an id: none for a channel that is gone or archived. */
public class ChannelFilter {

    private final ChannelRepository2 channelRepository;

    @Inject
    public ChannelFilter(ChannelRepository2 channelRepository) {
        this.channelRepository = channelRepository;
    }

    @Nullable
    public ChannelModel get(String channelUrl) {
        ChannelModel channel = channelRepository.getChannel(channelUrl);
        return channel == null || channel.isArchived ? null : channel;
    }
}
