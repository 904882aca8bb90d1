package mobi.garlavel.messenger.repository.channels;

import androidx.lifecycle.LiveData;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.resource.Resource;

/** The user's channels as the lists and viewers read them (kept by {@link ChannelRepository2}). */
public class ChannelRepository {

    private final ChannelRepository2 channelStore;

    @Inject
    public ChannelRepository(ChannelRepository2 channelStore) {
        this.channelStore = channelStore;
    }

    /** The channels' events (a channel saved is updated). */
    public Observable<Resource<ChannelModel>> getChannelEvents() {
        return channelStore.getChannelEvents();
    }

    public ChannelListData getChannels() {
        return channelStore.getChannels();
    }

    /** Keeps the channels (a search's open channels), each told as updated. */
    public void saveChannels(List<ChannelModel> channels) {
        for (ChannelModel channel : channels) {
            channelStore.saveChannel(channel);
        }
    }
}
