package core.app.groups;

import java.util.List;

import mobi.garlavel.messenger.repository.channels.ChannelRepository2;

/** Takes users out of a group channel; the channel stays for the others. */
public class GroupRemover {

    private final ChannelRepository2 channelRepository;

    public GroupRemover(ChannelRepository2 channelRepository) {
        this.channelRepository = channelRepository;
    }

    public void remove(String channelUrl, List<String> userIds) {
        channelRepository.removeMembers(channelUrl, userIds);
    }
}
