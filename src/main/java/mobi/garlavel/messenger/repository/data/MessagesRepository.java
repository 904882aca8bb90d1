package mobi.garlavel.messenger.repository.data;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Where the open chat's history starts: messages older than it are not asked for. The chats'
 * messages are all held in the process (messages.MessagesRepository), so a page before a time
 * holds nothing more and marks the history's start.
 */
@Singleton
public class MessagesRepository {

    private long historyStart = Long.MAX_VALUE;

    @Inject
    public MessagesRepository() {
    }

    public void setHistoryStart(long createdAt) {
        historyStart = createdAt;
    }

    public long getHistoryStart() {
        return historyStart;
    }

    public void loadBefore(long createdAt) {
        setHistoryStart(Math.min(historyStart, createdAt));
    }
}
