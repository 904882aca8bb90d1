package mobi.garlavel.messenger.backend.mute;

import javax.inject.Inject;

import mobi.garlavel.messenger.repository.channels.ChannelRepository2;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.utils.ChannelUtils;

/**
 * Turns a channel's notifications on or off for the user: the user's membership of the channel
 * keeps whether it is muted, and the saved channel is told to the channel's screens.
 */
public class MuteController {

    private final ChannelRepository2 channelRepository;

    @Inject
    public MuteController(ChannelRepository2 channelRepository) {
        this.channelRepository = channelRepository;
    }

    public void mute(String channelUrl) {
        setMuted(channelUrl, true);
    }

    public void unmute(String channelUrl) {
        setMuted(channelUrl, false);
    }

    private void setMuted(String channelUrl, boolean muted) {
        ChannelModel channel = channelRepository.getChannel(channelUrl);
        MemberModel member = channel == null ? null : ChannelUtils.getCurrentMember(channel);
        if (member != null) {
            member.isMuted = muted;
            channelRepository.saveChannel(channel);
        }
    }
}
