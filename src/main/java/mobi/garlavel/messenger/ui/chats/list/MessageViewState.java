package mobi.garlavel.messenger.ui.chats.list;

/**
 * What a message row shows beside its message, worked out from its neighbours in the list: the
 * date header, the top padding, the unread separator, the author's name and avatar, the status.
 */
public class MessageViewState {
    public boolean showDate;
    public boolean hideTopPadding;
    public boolean showUnreadSeparator;
    public boolean showAuthorName;
    public boolean showAvatar;
    public boolean showStatus;
    public boolean showReadStatus;
}
