package mobi.garlavel.messenger.repository.messages;

import javax.inject.Inject;

/** The user's changes to the messages of a channel: a message's options delete it. */
public class MessageSender {

    private final MessagesRepository messagesRepository;

    @Inject
    public MessageSender(MessagesRepository messagesRepository) {
        this.messagesRepository = messagesRepository;
    }

    public void delete(String channelUrl, long messageId) {
        messagesRepository.remove(channelUrl, messageId);
    }
}
