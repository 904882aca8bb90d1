/*
 * Creates messages on the device and hands them to MessagesRepository. The repository appends them
 * to the channel's live list and saves the channel with its new count and last message. No upload
 * happens here: a message is marked delivered at once, and its server id is set equal to its local
 * id, so delete and MessagesRepository.remove find it by that one number.
 */
package mobi.garlavel.messenger.repository.messages;

import android.net.Uri;

import com.sendbird.android.SendBird;
import com.sendbird.android.User;

import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

import mobi.garlavel.messenger.repository.models.FileMessageDataModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.utils.MessageUtils;

/** The user's changes to the messages of a channel: a message's options delete it. */
public class MessageSender {

    private final MessagesRepository messagesRepository;

    @Inject
    public MessageSender(MessagesRepository messagesRepository) {
        this.messagesRepository = messagesRepository;
    }

    public void sendText(String channelUrl, String text) {
        // Text messages carry the type "user"; file messages below carry "file".
        MessageModel message = newMessage(channelUrl, "user");
        message.text = text;
        messagesRepository.add(message);
    }

    /** A file message of the picked file (its local address until it is uploaded). */
    public void sendFile(String channelUrl, Uri localUri) {
        MessageModel message = newMessage(channelUrl, "file");
        FileMessageDataModel file = new FileMessageDataModel();
        // Both url and localPath hold the picked Uri's text. fileName is null when the Uri has no
        // path segment.
        file.url = localUri.toString();
        file.localPath = localUri.toString();
        file.fileName = localUri.getLastPathSegment();
        message.fileData = file;
        messagesRepository.add(message);
    }

    /** The ids of the messages sent in this process, one after another. */
    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis());

    private static MessageModel newMessage(String channelUrl, String type) {
        MessageModel message = new MessageModel();
        message.channelUrl = channelUrl;
        message.type = type;
        message.createdAt = System.currentTimeMillis();
        // NEXT_ID starts at the clock's milliseconds when the class loads and is incremented
        // before use. For example, starting at 1000, the first message gets 1001 and the next
        // 1002, so ids within one process are distinct and increasing.
        message.localId = NEXT_ID.incrementAndGet();
        // Copying the local id lets remove, which matches serverId, delete a message sent in this
        // process.
        message.serverId = message.localId;
        message.status = MessageUtils.STATUS_DELIVERED;
        // Without a signed-in user the message has no sender id and no author.
        User current = SendBird.getCurrentUser();
        if (current != null) {
            message.senderId = current.getUserId();
            UserModel author = new UserModel();
            author.id = current.getUserId();
            author.nickname = current.getNickname();
            message.author = author;
        }
        return message;
    }

    public void delete(String channelUrl, long messageId) {
        // An id that is not in the channel's list leaves the messages and the channel unchanged.
        messagesRepository.remove(channelUrl, messageId);
    }
}
