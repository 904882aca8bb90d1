/*
 * Wraps a Chat callback as a function object, so invoking it hands each chat, unchanged, to the
 * wrapped consumer.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import mobi.garlavel.messenger2.models.Chat

internal class ChatConsumerAdapter(
    private val consumer: (Chat) -> Unit
) : (Chat) -> Unit {

    override fun invoke(chat: Chat) {
        forwardChat(chat)
    }

    private fun forwardChat(chat: Chat) {
        consumer(chat)
    }
}
