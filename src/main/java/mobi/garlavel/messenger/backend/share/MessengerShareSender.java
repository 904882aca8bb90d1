package mobi.garlavel.messenger.backend.share;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.messenger.repository.messages.MessageSender;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.ui.newchannel.users.selected_channels.SelectableChannel;

/**
 * Sends a shared text to the chosen chats, one after another. A chat that is not a channel (a
 * user without a chat) cannot take it and is handed back as failed; cancel() drops the chats that
 * are still waiting.
 */
public class MessengerShareSender {

    private final MessageSender messageSender;
    private final List<SelectableChannel> pending = new ArrayList<>();

    public MessengerShareSender(MessageSender messageSender) {
        this.messageSender = messageSender;
    }

    /** Returns the chats the text could not be sent to. */
    public List<SelectableChannel> send(List<SelectableChannel> channels, String text) {
        pending.clear();
        pending.addAll(channels);
        List<SelectableChannel> failed = new ArrayList<>();
        while (!pending.isEmpty()) {
            SelectableChannel channel = pending.remove(0);
            if (channel.data instanceof ChannelModel) {
                messageSender.sendText(((ChannelModel) channel.data).realmGet$mUrl(), text);
            } else {
                failed.add(channel);
            }
        }
        return failed;
    }

    public void cancel() {
        pending.clear();
    }
}
