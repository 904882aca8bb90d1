package mobi.garlavel.messenger.ui.chats;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import mobi.garlavel.messenger.repository.channels.ChannelRepository2;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.resource.Resource;

/** The chat screen's channel, shared by the screen's controllers. */
public class ChatViewModel extends ViewModel {

    private final ChannelRepository2 channelRepository;
    private final MutableLiveData<Resource<ChannelModel>> channel = new MutableLiveData<>();

    public ChatViewModel(ChannelRepository2 channelRepository) {
        this.channelRepository = channelRepository;
    }

    public LiveData<Resource<ChannelModel>> getChannel() {
        return channel;
    }

    /** Reads the chat's channel; an unknown channel is an error. */
    public void load(String channelUrl) {
        ChannelModel model = channelRepository.getChannel(channelUrl);
        channel.setValue(model == null ? Resource.error(null) : Resource.success(model));
    }
}
