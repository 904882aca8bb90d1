package mobi.garlavel.messenger.repository.channels;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;

/** The channels that the user's settings screens change: deleting one, taking members out of one. */
@Singleton
public class ChannelRepository2 {

    private final Map<String, ChannelModel> channels = new LinkedHashMap<>();

    @Inject
    public ChannelRepository2() {
    }

    public void saveChannel(ChannelModel channel) {
        channels.put(channel.url, channel);
    }

    public ChannelModel getChannel(String channelUrl) {
        return channels.get(channelUrl);
    }

    public void deleteChannel(String channelUrl) {
        channels.remove(channelUrl);
    }

    public void delete(String channelUrl) {
        deleteChannel(channelUrl);
    }

    public void removeMembers(String channelUrl, List<String> userIds) {
        ChannelModel channel = channels.get(channelUrl);
        if (channel == null || channel.data == null || channel.data.members == null) {
            return;
        }
        for (Iterator<MemberModel> it = channel.data.members.iterator(); it.hasNext(); ) {
            MemberModel member = it.next();
            if (member.user != null && userIds.contains(member.user.getId())) {
                it.remove();
            }
        }
    }
}
