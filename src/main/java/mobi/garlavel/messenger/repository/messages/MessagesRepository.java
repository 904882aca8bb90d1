package mobi.garlavel.messenger.repository.messages;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.messenger.repository.models.MessageModel;

/** The messages of the user's channels, oldest first, as the chat screens observe them. */
@Singleton
public class MessagesRepository {

    private final Map<String, MutableLiveData<List<MessageModel>>> messages = new HashMap<>();

    @Inject
    public MessagesRepository() {
    }

    public LiveData<List<MessageModel>> getMessages(String channelUrl) {
        return messagesOf(channelUrl);
    }

    /** Takes the message with the server id out of its channel's list. */
    public void remove(String channelUrl, long serverId) {
        MutableLiveData<List<MessageModel>> data = messagesOf(channelUrl);
        List<MessageModel> list = new ArrayList<>(data.getValue());
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).serverId == serverId) {
                list.remove(i);
                data.setValue(list);
                return;
            }
        }
    }

    private MutableLiveData<List<MessageModel>> messagesOf(String channelUrl) {
        MutableLiveData<List<MessageModel>> data = messages.get(channelUrl);
        if (data == null) {
            data = new MutableLiveData<>(new ArrayList<>());
            messages.put(channelUrl, data);
        }
        return data;
    }
}
