package mobi.garlavel.messenger.repository.data;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.messenger.repository.messages.MessagesRepository;
import mobi.garlavel.messenger.repository.models.MessageModel;

/** The stored messages of the user's chats: old ones are deleted to keep a chat's history short. */
public class MessageStore {

    private final MessagesRepository messagesRepository;

    @Inject
    public MessageStore(MessagesRepository messagesRepository) {
        this.messagesRepository = messagesRepository;
    }

    public void deleteMessages(List<MessageModel> messages, String channelUrl) {
        for (MessageModel message : messages) {
            messagesRepository.remove(channelUrl, message.serverId);
        }
    }
}
