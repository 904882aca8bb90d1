package mobi.garlavel.messenger2.ui.chatscreen

import mobi.garlavel.messenger2.models.ChatMessagesResponse

/**
 * Joins a page with the page of newer messages that follows it: newest first, each message once,
 * going on towards older messages from the first page and towards newer ones from the second.
 */
object ChatMessagesResponseMerger {

    @JvmStatic
    fun merge(response: ChatMessagesResponse, newerResponse: ChatMessagesResponse): ChatMessagesResponse =
        ChatMessagesResponse(
            (newerResponse.messages + response.messages).distinctBy { it.id },
            response.up,
            newerResponse.down
        )
}
