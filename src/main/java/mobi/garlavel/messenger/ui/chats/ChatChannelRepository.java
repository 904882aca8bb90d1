/*
 * Follows the user's channel list and looks up the given url on every change. It emits success
 * with the channel while the channel is in the list and error with no data when it is not. An
 * observer therefore gets ERROR when the channel leaves the list and SUCCESS again if it comes
 * back.
 */
package mobi.garlavel.messenger.ui.chats;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import mobi.garlavel.messenger.repository.channels.ChannelRepository2;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.utils.ChannelUtils;

/** The open chat's channel as the user's channels change; a channel not among them is an error. */
public class ChatChannelRepository {

    private final LiveData<Resource<ChannelModel>> channel;

    public ChatChannelRepository(ChannelRepository2 channelRepository, String channelUrl) {
        channel = Transformations.map(channelRepository.getChannels(), channels -> {
            ChannelModel found = ChannelUtils.findChannel(channels, channelUrl);
            // The error carries no data, so getData returns null for it and isLoaded is true.
            return found == null ? Resource.error(null) : Resource.success(found);
        });
    }

    public LiveData<Resource<ChannelModel>> getChannel() {
        return channel;
    }
}
