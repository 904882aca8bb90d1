/*
 * A singleton ChatMessagesResponse callback: invoke passes the response to a private handler whose
 * body is empty, so nothing happens.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import mobi.garlavel.messenger2.models.ChatMessagesResponse

internal object NoOpResponseHandler : (ChatMessagesResponse) -> Unit {

    override fun invoke(response: ChatMessagesResponse) {
        handleResponse(response)
    }

    private fun handleResponse(response: ChatMessagesResponse) {}
}
