/*
 * Turns the repository's channel list into a success resource holding only the channels whose data
 * carries openData. Transformations.map filters again each time the repository list changes, and
 * only while something observes the result. The status is always SUCCESS, never LOADING or ERROR.
 */
package mobi.garlavel.messenger.ui.chatlist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.messenger.repository.channels.ChannelRepository2;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.resource.Resource;

/** The chat list screen's model, shared by the screen's controllers: the open channels the user is in. */
public class ChatListScreen extends ViewModel {

    private final LiveData<Resource<List<ChannelModel>>> openChannels;

    public ChatListScreen(ChannelRepository2 channelRepository) {
        // The mapping is lazy: nothing is filtered until getOpenChannels has an active observer.
        openChannels = Transformations.map(channelRepository.getChannels(), channels -> {
            List<ChannelModel> open = new ArrayList<>();
            for (ChannelModel channel : channels) {
                // A channel with no data or no openData is left out, so with none matching the
                // result is a success with an empty list.
                if (channel.data != null && channel.data.openData != null) {
                    open.add(channel);
                }
            }
            return Resource.success(open);
        });
    }

    public LiveData<Resource<List<ChannelModel>>> getOpenChannels() {
        return openChannels;
    }
}
