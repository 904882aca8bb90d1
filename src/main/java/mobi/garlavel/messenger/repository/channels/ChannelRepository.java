package mobi.garlavel.messenger.repository.channels;

import androidx.lifecycle.LiveData;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.messenger.repository.models.ChannelModel;

/** The user's channels as the lists and viewers read them (kept by {@link ChannelRepository2}). */
public class ChannelRepository {

    private final ChannelRepository2 channelStore;

    @Inject
    public ChannelRepository(ChannelRepository2 channelStore) {
        this.channelStore = channelStore;
    }

    public LiveData<List<ChannelModel>> getChannels() {
        return channelStore.getChannels();
    }
}
