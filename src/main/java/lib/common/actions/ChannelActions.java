package lib.common.actions;

import javax.inject.Inject;

import mobi.garlavel.messenger.backend.mute.MuteController;
import mobi.garlavel.messenger.repository.channels.ChannelRepository2;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.utils.ChannelUtils;

/**
 * What a channel's settings screen does to a channel: leave it, mute it, and unblock the other
 * member of the private chats the user blocked.
 */
public class ChannelActions {

    private final ChannelRepository2 channelRepository;
    private final MuteController muteController;

    @Inject
    public ChannelActions(ChannelRepository2 channelRepository, MuteController muteController) {
        this.channelRepository = channelRepository;
        this.muteController = muteController;
    }

    /** The user leaves the channel: it goes from the user's channels. */
    public void leaveChannel(String channelUrl) {
        channelRepository.deleteChannel(channelUrl);
    }

    public void muteChannel(String channelUrl) {
        muteController.mute(channelUrl);
    }

    /** Unblocks the other member of each private chat where the user blocked them. */
    public void unblock() {
        java.util.List<ChannelModel> channels = channelRepository.getChannels().getValue();
        if (channels == null) {
            return;
        }
        for (ChannelModel channel : channels) {
            MemberModel opponent = ChannelUtils.isDirectChat(channel) && ChannelUtils.isBlocked(channel)
                    ? ChannelUtils.getOpponent(channel) : null;
            if (opponent != null) {
                opponent.getUser().status = null;
                channelRepository.saveChannel(channel);
            }
        }
    }
}
