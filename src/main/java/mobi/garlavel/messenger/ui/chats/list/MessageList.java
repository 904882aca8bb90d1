package mobi.garlavel.messenger.ui.chats.list;

import mobi.garlavel.messenger.ui.chats.TimeOffsetState;

/**
 * The rows of one chat's message list: they share the offset by which the user swiped them aside to
 * see the messages' times. Released with the chat's view, the rows line up again.
 */
public class MessageList {

    private final TimeOffsetState timeOffsetState;

    public MessageList(TimeOffsetState timeOffsetState) {
        this.timeOffsetState = timeOffsetState;
    }

    public TimeOffsetState getTimeOffsetState() {
        return timeOffsetState;
    }

    public void release() {
        timeOffsetState.setTranslation(0f);
    }
}
