package mobi.garlavel.messenger.ui.chats;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mobi.garlavel.messenger.repository.channels.ChannelRepository2;
import mobi.garlavel.messenger.repository.messages.MessagesRepository;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.repository.resource.Resource;

/** The chat screen's channel, shared by the screen's controllers. */
public class ChatViewModel extends ViewModel {

    private final ChannelRepository2 channelRepository;
    private final MessagesRepository messagesRepository;
    private final MutableLiveData<Resource<ChannelModel>> channel = new MutableLiveData<>();
    private final MediatorLiveData<Resource<List<MessageModel>>> messages = new MediatorLiveData<>();
    private LiveData<List<MessageModel>> messagesSource;

    public ChatViewModel(ChannelRepository2 channelRepository, MessagesRepository messagesRepository) {
        this.channelRepository = channelRepository;
        this.messagesRepository = messagesRepository;
    }

    /** The chat's messages, newest first. */
    public LiveData<Resource<List<MessageModel>>> getMessages() {
        return messages;
    }

    public LiveData<Resource<ChannelModel>> getChannel() {
        return channel;
    }

    /** Reads the chat's channel; an unknown channel is an error. */
    public void load(String channelUrl) {
        ChannelModel model = channelRepository.getChannel(channelUrl);
        channel.setValue(model == null ? Resource.error(null) : Resource.success(model));
        if (messagesSource != null) {
            messages.removeSource(messagesSource);
        }
        messagesSource = messagesRepository.getMessages(channelUrl);
        messages.addSource(messagesSource, oldestFirst -> {
            List<MessageModel> newestFirst = new ArrayList<>(oldestFirst);
            Collections.reverse(newestFirst);
            messages.setValue(Resource.success(newestFirst));
        });
    }
}
