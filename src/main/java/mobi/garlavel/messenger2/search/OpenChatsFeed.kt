package mobi.garlavel.messenger2.search

import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.rest.content.FeedPagingList
import mobi.garlavel.rest.content.PagingList

/** A page of open chats as the REST backend answers a search. */
class OpenChatsFeed(var channels: PagingList<Chat> = PagingList()) : FeedPagingList<Chat>() {

    override fun getPagingList(): PagingList<Chat> = channels

    override fun copy(): OpenChatsFeed = OpenChatsFeed().also { it.update(this) }
}
