package mobi.garlavel.messenger.utils;

import androidx.annotation.Nullable;

import java.util.List;

import mobi.garlavel.messenger.repository.models.FileMessageDataModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.repository.models.UserModel;

/** A message's sending state (its status) and its author. */
public final class MessageUtils {

    public static final int STATUS_SENDING = 0;
    public static final int STATUS_DELIVERED = 1;
    public static final int STATUS_ERROR = 2;

    private MessageUtils() {
    }

    public static boolean isSending(MessageModel message) {
        return message.status == STATUS_SENDING;
    }

    public static boolean isDelivered(MessageModel message) {
        return message.status == STATUS_DELIVERED;
    }

    public static boolean isError(MessageModel message) {
        return message.status == STATUS_ERROR;
    }

    /** The author's nickname, else the name. */
    public static String getAuthorName(MessageModel message) {
        UserModel user = message.getUser();
        if (user == null) {
            return "";
        }
        return user.nickname != null && !user.nickname.isEmpty() ? user.nickname : user.name;
    }

    /** The message with the server id, or null. */
    @Nullable
    public static MessageModel findMessage(@Nullable List<MessageModel> messages, long serverId) {
        if (messages != null) {
            for (MessageModel message : messages) {
                if (message.serverId == serverId) {
                    return message;
                }
            }
        }
        return null;
    }

    /** A GIF file plays as it is; other pictures are shown still. */
    public static boolean isAnimated(MessageModel message) {
        FileMessageDataModel file = message.getFile();
        return file != null && "image/gif".equals(file.mimeType);
    }
}
