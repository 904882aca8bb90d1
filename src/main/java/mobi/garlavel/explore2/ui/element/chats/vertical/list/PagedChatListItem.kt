/*
 * Serves a chat compilation both as a feed row and as a PagedDataProvider. compilationId, data,
 * paging, id and content are all getters over chatData, so both roles read the same compilation.
 */
package mobi.garlavel.explore2.ui.element.chats.vertical.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.ui.element.content.paged.PagedDataProvider
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.rest.content.Paging

data class PagedChatListItem(val chatData: ChatData, override val layoutElementCount: Int) :
    DelegateAdapterItem, PagedDataProvider<Chat> {

    override val compilationId: String
        get() = chatData.id

    override val data: List<Chat>
        get() = chatData.items

    override val paging: Paging?
        get() = chatData.paging

    override fun id(): Any = chatData.id

    override fun content(): Any = chatData
}
