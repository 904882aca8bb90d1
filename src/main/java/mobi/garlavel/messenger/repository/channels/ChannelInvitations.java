/*
 * Keeps the signed-in user's membership of the channels held by ChannelRepository2. It finds or
 * creates the private chat with a user, accepts or declines an invitation, and joins an open
 * channel. Each method reads a channel from the repository, changes its member list in place, and
 * then saves or deletes it, so the change reaches the channel list and, on a save, the channel
 * events. The current user comes from SendBird.getCurrentUser(). When that is null, invite creates
 * a chat holding only the other user and join does nothing.
 */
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
import mobi.garlavel.messenger.utils.ChannelUserUtils;

import java.util.Collections;

/** Chats with other users: the private chat with a user is the one the signed-in user has with them, made on first use. */
public class ChannelInvitations {

    private final ChannelRepository2 channelRepository;

    @Inject
    public ChannelInvitations(ChannelRepository2 channelRepository) {
        this.channelRepository = channelRepository;
    }

    /** The url of the private chat with the user. */
    public String invite(UserModel user) {
        // Scans every held channel in the list's order and returns the first direct chat whose
        // opponent has the user's id, so an existing chat is reused rather than a second one being
        // created. The list value is never null, because the repository only ever sets fresh
        // ArrayLists.
        for (ChannelModel channel : channelRepository.getChannels().getValue()) {
            MemberModel opponent = ChannelUtils.isDirectChat(channel) ? ChannelUtils.getOpponent(channel) : null;
            if (opponent != null && user.getId().equals(opponent.getId())) {
                return channel.url;
            }
        }
        // No such chat was found, so a new channel is created whose url is a random UUID; the
        // repository uses that url as the channel's key.
        ChannelModel channel = new ChannelModel();
        channel.url = UUID.randomUUID().toString();
        channel.createdAt = System.currentTimeMillis();
        channel.data = new ChannelData();
        // The data's url mirrors the channel's url so both name the same chat.
        channel.data.mUrl = channel.url;
        User current = SendBird.getCurrentUser();
        if (current != null) {
            UserModel me = new UserModel();
            me.id = current.getUserId();
            me.nickname = current.getNickname();
            // The signed-in user is added first and the invited user second.
            channel.data.members.add(member(me));
        }
        channel.data.members.add(member(user));
        // Saving stores the channel under its url, republishes the list and emits a CHAT_UPDATED
        // event.
        channelRepository.saveChannel(channel);
        return channel.url;
    }

    /** The user takes the invitation to the channel: the user is its member. */
    public void accept(String channelUrl) {
        ChannelModel channel = channelRepository.getChannel(channelUrl);
        MemberModel member = channel == null ? null : ChannelUtils.getCurrentMember(channel);
        // Only a member whose role is ROLE_INVITED changes, and clearing the role makes them an
        // ordinary member. A second accept finds no invited role and saves nothing.
        if (member != null && ChannelUserUtils.ROLE_INVITED.equals(member.role)) {
            member.role = null;
            channelRepository.saveChannel(channel);
        }
    }

    /** The user declines the invitation: the channel is no longer the user's. */
    public void decline(String channelUrl) {
        ChannelModel channel = channelRepository.getChannel(channelUrl);
        MemberModel member = channel == null ? null : ChannelUtils.getCurrentMember(channel);
        if (member != null) {
            // removeMembers matches members by their user's id. The channel is then dropped from
            // the store; deleteChannel updates the list but emits no channel event.
            channelRepository.removeMembers(channelUrl, Collections.singletonList(member.getId()));
            channelRepository.deleteChannel(channelUrl);
        }
    }

    /** The user joins the open channel as one of its members. */
    public void join(String channelUrl) {
        ChannelModel channel = channelRepository.getChannel(channelUrl);
        User current = SendBird.getCurrentUser();
        // Returns without change for an unknown channel, no signed-in user, an existing member or
        // a channel that cannot be joined. Because of this, joining twice never adds a duplicate
        // member.
        if (channel == null || current == null || ChannelUtils.isMember(channel) || !ChannelUtils.canJoin(channel)) {
            return;
        }
        UserModel me = new UserModel();
        me.id = current.getUserId();
        me.nickname = current.getNickname();
        channel.data.members.add(member(me));
        // The open data's id list is optional; the user's id is added only when that list exists.
        if (channel.data.openData.memberIds != null) {
            channel.data.openData.memberIds.add(me.id);
        }
        channelRepository.saveChannel(channel);
    }

    /**
     * Sets both memberId and user from the same user, so lookups by either give the same person.
     */
    private static MemberModel member(UserModel user) {
        MemberModel member = new MemberModel();
        member.memberId = user.getId();
        member.user = user;
        return member;
    }
}
