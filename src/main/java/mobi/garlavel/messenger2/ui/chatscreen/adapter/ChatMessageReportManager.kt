package mobi.garlavel.messenger2.ui.chatscreen.adapter

import javax.inject.Inject

/** The messages the user reported in this run; a reported message is not offered for it again. */
class ChatMessageReportManager @Inject constructor() {

    private val reported = HashSet<String>()

    fun report(messageId: String) {
        reported.add(messageId)
    }

    fun isReported(messageId: String): Boolean = messageId in reported
}
