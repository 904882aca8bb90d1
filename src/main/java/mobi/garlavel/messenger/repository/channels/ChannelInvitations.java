package mobi.garlavel.messenger.repository.channels;

import com.sendbird.android.SendBird;
import com.sendbird.android.User;

import java.util.UUID;

import javax.inject.Inject;

import mobi.garlavel.messenger.repository.models.ChannelData;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.utils.ChannelUtils;

/** Chats with other users: the private chat with a user is the one the signed-in user has with them, made on first use. */
public class ChannelInvitations {

    private final ChannelRepository2 channelRepository;

    @Inject
    public ChannelInvitations(ChannelRepository2 channelRepository) {
        this.channelRepository = channelRepository;
    }

    /** The url of the private chat with the user. */
    public String invite(UserModel user) {
        for (ChannelModel channel : channelRepository.getChannels().getValue()) {
            MemberModel opponent = ChannelUtils.isDirectChat(channel) ? ChannelUtils.getOpponent(channel) : null;
            if (opponent != null && user.getId().equals(opponent.getId())) {
                return channel.url;
            }
        }
        ChannelModel channel = new ChannelModel();
        channel.url = UUID.randomUUID().toString();
        channel.createdAt = System.currentTimeMillis();
        channel.data = new ChannelData();
        channel.data.mUrl = channel.url;
        User current = SendBird.getCurrentUser();
        if (current != null) {
            UserModel me = new UserModel();
            me.id = current.getUserId();
            me.nickname = current.getNickname();
            channel.data.members.add(member(me));
        }
        channel.data.members.add(member(user));
        channelRepository.saveChannel(channel);
        return channel.url;
    }

    private static MemberModel member(UserModel user) {
        MemberModel member = new MemberModel();
        member.memberId = user.getId();
        member.user = user;
        return member;
    }
}
