package mobi.garlavel.messenger.backend.block;

import javax.inject.Inject;

import mobi.garlavel.messenger.repository.channels.ChannelRepository2;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;

/** The users the signed-in user blocked in private chats (a blocked user's status is "blocked"). */
public class BlockManager {

    static final String STATUS_BLOCKED = "blocked";

    private final ChannelRepository2 channelRepository;

    @Inject
    public BlockManager(ChannelRepository2 channelRepository) {
        this.channelRepository = channelRepository;
    }

    /** The user is no longer blocked in any of the user's chats. */
    public void unblock(String userId) {
        for (ChannelModel channel : channelRepository.getChannels().getValue()) {
            for (MemberModel member : channel.getMembers()) {
                if (member.user != null && userId.equals(member.user.getId())
                        && STATUS_BLOCKED.equals(member.user.status)) {
                    member.user.status = null;
                    channelRepository.saveChannel(channel);
                }
            }
        }
    }
}
