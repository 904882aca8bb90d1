package mobi.garlavel.messenger.ui;

import javax.inject.Inject;

import mobi.garlavel.messenger2.notifications.ChatNotificationsHandler;

/** The chat the user has on screen: its messages are not notified while it is open. */
public class ChatNavigator {

    private final ChatNotificationsHandler notificationsHandler;

    @Inject
    public ChatNavigator(ChatNotificationsHandler notificationsHandler) {
        this.notificationsHandler = notificationsHandler;
    }

    public void onChannelOpened(String channelUrl) {
        notificationsHandler.setActiveChat(channelUrl);
    }

    public void onChannelClosed(String channelUrl) {
        notificationsHandler.resetActiveChat(channelUrl);
    }
}
