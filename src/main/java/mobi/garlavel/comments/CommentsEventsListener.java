package mobi.garlavel.comments;

/**
 * Hears what happens in the comments panel that its host gallery must react to (closing the
 * panel, the keyboard opening and closing).
 */
public interface CommentsEventsListener {
    void onCommentsCloseClicked();

    void onCommentsKeyboardClosed();

    void onCommentsKeyboardOpened();
}
