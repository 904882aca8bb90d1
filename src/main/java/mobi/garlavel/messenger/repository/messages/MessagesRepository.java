package mobi.garlavel.messenger.repository.messages;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.messenger.repository.channels.ChannelRepository2;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MessageModel;

/** The messages of the user's channels, oldest first, as the chat screens observe them. */
@Singleton
public class MessagesRepository {

    private final Map<String, MutableLiveData<List<MessageModel>>> messages = new HashMap<>();
    private final ChannelRepository2 channelRepository;

    @Inject
    public MessagesRepository(ChannelRepository2 channelRepository) {
        this.channelRepository = channelRepository;
    }

    /** A new message of its channel, the newest. */
    public void add(MessageModel message) {
        MutableLiveData<List<MessageModel>> data = messagesOf(message.channelUrl);
        List<MessageModel> list = new ArrayList<>(data.getValue());
        list.add(message);
        data.setValue(list);
        updateChannel(message.channelUrl, list);
    }

    /*
     * The pages of a chat's history: every message of the user's chats is held here, in the
     * process, so no page before or after the ones held is there to load.
     */

    public boolean hasPrevious() {
        return false;
    }

    public boolean hasNext() {
        return false;
    }

    public boolean canLoadMore() {
        return hasPrevious() || hasNext();
    }

    public boolean isLoading() {
        return false;
    }

    public void loadOlder(long beforeMessageId) {
    }

    public void loadNewer(long afterMessageId) {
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
                updateChannel(channelUrl, list);
                return;
            }
        }
    }

    /** The channel knows how many messages it holds, its oldest and its last one. */
    private void updateChannel(String channelUrl, List<MessageModel> list) {
        ChannelModel channel = channelRepository.getChannel(channelUrl);
        if (channel == null || channel.data == null) {
            return;
        }
        channel.data.messageCount = list.size();
        channel.data.oldestMessage = list.isEmpty() ? null : list.get(0);
        channel.data.lastMessage = list.isEmpty() ? null : list.get(list.size() - 1);
        channelRepository.saveChannel(channel);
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
