package mobi.garlavel.messenger.repository.channels;

import javax.inject.Inject;

/**
 * Whether the user's channels have loaded: they are kept in the process ({@link ChannelRepository2}),
 * so they have once its list exists.
 */
public class ChannelStatus {

    private final ChannelRepository2 channelRepository;

    @Inject
    public ChannelStatus(ChannelRepository2 channelRepository) {
        this.channelRepository = channelRepository;
    }

    public boolean isLoaded() {
        return channelRepository.getChannels().getValue() != null;
    }
}
