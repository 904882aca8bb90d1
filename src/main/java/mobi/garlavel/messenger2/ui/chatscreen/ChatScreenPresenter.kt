package mobi.garlavel.messenger2.ui.chatscreen

import chatmessages.ChatMessagesResponseMerger
import hp0.u_2
import mobi.garlavel.messenger2.cache.entities.ChatMessageEntity
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatMessagesResponse
import pv.n_2
import pv.q_2

open class ChatScreenPresenter {

    internal object IgnoredResultConsumer : (u_2) -> Unit {
        fun consume(r: u_2) {}

        override fun invoke(r: u_2) = consume(r)
    }

    internal object SilentErrorHandlerA : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {}
    }

    internal class FailedMessageSaver(
        private val entity: ChatMessageEntity,
        private val presenter: ChatScreenPresenter) : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            // The status is set before saving so the stored row carries it.
            entity.status = 2
            with(presenter) {
                with(hr0.c_2) {
                    chatMessagesRepository.n(entity)
                        .D(rw.a_2.c())
                        .c()
                }
                analyticsManager.h()
                chatAdapter.e0(entity.localMessageId)
            }
        }
    }

    internal class SentMessageSaver(
        private val entity: ChatMessageEntity,
        private val presenter: ChatScreenPresenter) : (String) -> q_2<out ChatMessageEntity> {
        override fun invoke(msgId: String): q_2<out ChatMessageEntity> {
            // Both ids take the server id. The adapter is re-keyed from the old local id, which
            // the copy leaves unchanged on entity.
            val toUpdate = entity.copy(
                id = msgId,
                localMessageId = msgId)
            with(presenter) {
                chatAdapter.i0(entity.localMessageId, msgId)
                // The updated copy is emitted only after the save completes.
                return chatMessagesRepository.n(toUpdate)
                    .d(n_2.E0(toUpdate))
            }
        }
    }

    internal object SilentErrorHandlerB : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {}
    }

    internal object NotEmptyListPredicate : (io0.a_2<List<String>>) -> Boolean {
        override fun invoke(it: io0.a_2<List<String>>): Boolean {
            return !io0.a_2.l(it)
        }
    }

    internal object IgnoredResponseConsumerA : (ChatMessagesResponse) -> Unit {
        fun consumeResponse(r: ChatMessagesResponse) {}

        override fun invoke(r: ChatMessagesResponse) = consumeResponse(r)
    }

    internal object SilentErrorHandlerC : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {}
    }

    internal object SilentErrorHandlerD : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {}
    }

    internal object SilentErrorHandlerE : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {}
    }

    internal class ChatLoadedConsumer(
        private val presenter: ChatScreenPresenter) : (Chat) -> Unit {

        fun onChatLoaded(chat: Chat) {
            with(presenter) {
                // The current chat is set first, so later getCurrentChat calls, such as in
                // UnreadMarker, see this chat.
                setCurrentChat(chat)
                onChatReady()
                chatScreenUiBinder.D(chat)
            }
        }

        override fun invoke(chat: Chat) = onChatLoaded(chat)
    }

    internal class ChatUpdateConsumer(
        private val presenter: ChatScreenPresenter) : (Chat) -> Unit {

        /**
         * Only rebinds the UI. The current chat is left as it was.
         */
        fun onChatUpdated(chat: Chat) {
            with(presenter) {
                chatScreenUiBinder.D(chat)
            }
        }

        override fun invoke(chat: Chat) = onChatUpdated(chat)
    }

    internal object SilentErrorHandlerF : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {}
    }

    internal object ListResultEquality : (io0.a_2<List<String>>, io0.a_2<List<String>>) -> Boolean {
        override fun invoke(t1: io0.a_2<List<String>>, t2: io0.a_2<List<String>>): Boolean {
            // A null c on the first result makes the two compare unequal, even when both are null.
            return t1.c?.equals(t2.c) ?: false
        }
    }

    internal object SilentErrorHandlerG : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {}
    }

    internal object IgnoredResponseConsumerB : (ChatMessagesResponse) -> Unit {
        fun consumeResponse(response: ChatMessagesResponse) {}

        override fun invoke(response: ChatMessagesResponse) = consumeResponse(response)
    }

    /**
     * This is the only error handler here that logs. The others drop the error.
     */
    internal object ChatEventErrorLogger : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            hr0.a_2.b("error in chat event $e")
        }
    }

    internal object IgnoredResponseConsumerC : (ChatMessagesResponse) -> Unit {
        fun consumeResponse(response: ChatMessagesResponse) {}

        override fun invoke(response: ChatMessagesResponse) = consumeResponse(response)
    }

    internal class MessageLoaders {

        internal class DownPageLoader(
            private val presenter: ChatScreenPresenter) : (ChatMessagesResponse) -> q_2<out ChatMessagesResponse> {

            override fun invoke(netResponse: ChatMessagesResponse): q_2<out ChatMessagesResponse> {
                // Asks for the page just past the network page's down cursor. For example, down 10
                // becomes 11. A null cursor stays null.
                return presenter.loadNewerMessages(down = netResponse.down?.plus(1))
                    .s1(UpPageLoader(
                        presenter = presenter,
                        netResponse = netResponse)
                    )
            }

            internal class UpPageLoader(
                private val netResponse: ChatMessagesResponse,
                private val presenter: ChatScreenPresenter) : (ChatMessagesResponse) -> q_2<out ChatMessagesResponse> {
                override fun invoke(downResp: ChatMessagesResponse): q_2<out ChatMessagesResponse> {
                    // Fewer than 50 messages in the network page means one more, older page is
                    // requested. At 50 or more, only the network and newer pages are merged.
                    return if (netResponse.messages.size < 50) {
                        // Steps one page before the network page's up cursor. For example, up 20
                        // becomes 19. A null cursor stays null.
                        presenter.loadOlderMessages(up = netResponse.up?.minus(1))
                            .F0(ResponseMerger(netResponse, downResp))
                    } else n_2.E0(ChatMessagesResponseMerger.merge(netResponse, downResp))
                }

                internal class ResponseMerger(
                    private val netResponse: ChatMessagesResponse,
                    private val downResp: ChatMessagesResponse) : (ChatMessagesResponse) -> ChatMessagesResponse {
                    override fun invoke(it: ChatMessagesResponse): ChatMessagesResponse {
                        return ChatMessagesResponseMerger.merge(netResponse, downResp)
                    }
                }
            }
        }

        internal class CachedMessagesMerger(
            private val cachedResponse: ChatMessagesResponse,
            private val presenter: ChatScreenPresenter) : (ChatMessagesResponse) -> q_2<out ChatMessagesResponse> {

            override fun invoke(netResponse: ChatMessagesResponse): q_2<out ChatMessagesResponse> {
                with(presenter) {
                    val messages =
                        if (cachedResponse.messages.isEmpty()) {
                            createPrepend(netResponse)
                        } else mergeCachedAndNetwork(cachedResponse, netResponse)
                    return messages.r1(sv.a_2.c())
                }
            }
        }

        internal class UnreadMarker(private val presenter: ChatScreenPresenter) : (ChatMessagesResponse) -> Unit {

            fun markUnread(response: ChatMessagesResponse) {
                with(presenter) {
                    val chat = getCurrentChat()
                    val unreadsCount = chat.unreadsCount
                    // The message at unreadsCount - 1 is the one marked as unread. With 3 unreads
                    // that is index 2. A count of zero, or one larger than the list, gives a null
                    // id.
                    val message = response.messages.getOrNull(unreadsCount - 1)
                    onUnreadMarked(
                        unreadsCount = unreadsCount,
                        unreadMessageId = message?.id)
                }
            }

            override fun invoke(response: ChatMessagesResponse) = markUnread(response)
        }
    }
}
