package mobi.garlavel.messenger2.analytics

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker

/**
 * The chats' analytics events, sent through the inner events tracker.
 */
class ChatAnalyticsManager @Inject constructor(private val tracker: InnerEventsTracker) {

    fun trackChatOpened(chatName: String, chatType: Int, mutedUntil: Long, openTimeMillis: Long) {
        tracker.trackChatOpenTime(chatName, chatType.toString(), mutedUntil, mutedUntil > System.currentTimeMillis(), openTimeMillis)
    }

    fun trackChatOpenFailed() {
        tracker.trackChatOpenError()
    }

    fun trackChatListOpened(openTimeMillis: Long, unreadCount: Int) {
        tracker.trackChatListOpenTime(openTimeMillis, unreadCount)
    }

    fun trackChatListOpenFailed() {
        tracker.trackChatListOpenError()
    }

    fun trackChatCreated(chatName: String, title: String?) {
        tracker.trackChatCreated(chatName, title)
    }

    fun trackMessageSent(chatName: String, chatType: Int, messageType: String, sendTimeMillis: Long) {
        tracker.trackChatMessageSendTime(chatName, chatType.toString(), messageType, sendTimeMillis)
    }

    fun trackMessageSentToChat(chatName: String, chatType: Int) {
        tracker.trackMessageWasSent(chatName, chatType.toString(), "text")
    }

    fun trackMessageSendFailed() {
        tracker.trackChatMessageSendError()
    }

    fun trackUploadFailed() {
        tracker.trackChatMediaUploadError()
    }

    fun trackMediaDownloadFailed(chatName: String) {
        tracker.trackChatMediaDownloadError(chatName)
    }

    fun trackUserLeftChat(chatName: String, userId: String) {
        tracker.trackUserLeftChat(chatName, userId)
    }

    fun trackIEOpenChatsTapped() {
        tracker.trackIEOpenChatsTapped()
    }

    fun trackIEOpenChatsViewed() {
        tracker.trackIEOpenChatsViewed()
    }
}
