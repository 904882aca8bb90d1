package mobi.garlavel.messenger.ui.chats;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.messenger.repository.channels.ChannelRepository2;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.ui.mappers.ChannelMapper;

/** The ids (urls) of the user's chats in the list's order, read again on each request. */
public class ChatUpdater {

    private final ChannelRepository2 channelRepository;
    private final ChannelMapper channelMapper;
    private final MutableLiveData<Resource<List<String>>> channelIds = new MutableLiveData<>();

    @Inject
    public ChatUpdater(ChannelRepository2 channelRepository, ChannelMapper channelMapper) {
        this.channelRepository = channelRepository;
        this.channelMapper = channelMapper;
    }

    private final MutableLiveData<Resource<List<MessageModel>>> updates = new MutableLiveData<>();

    /**
     * The messages that came to the open chat while it was not watching its list: its messages are
     * held in the process (MessagesRepository), so none come from elsewhere.
     */
    public LiveData<Resource<List<MessageModel>>> getUpdates() {
        return updates;
    }

    /** Reads the user's chats again and tells the open chat what came in meanwhile. */
    public void refresh() {
        requestUpdate();
        updates.setValue(Resource.success(new ArrayList<>()));
    }

    public LiveData<Resource<List<String>>> getChannelIds() {
        return channelIds;
    }

    public void requestUpdate() {
        List<String> ids = new ArrayList<>();
        for (ChannelModel channel : channelMapper.map(channelRepository.getChannels().getValue())) {
            if (channel.data == null || channel.data.openData == null) {
                ids.add(channel.url);
            }
        }
        channelIds.setValue(Resource.success(ids));
    }
}
