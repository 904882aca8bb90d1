package mobi.garlavel.messenger2.search

import mobi.garlavel.explore2.base.FeedProvider
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.rest.content.FeedPagingList
import mobi.garlavel.rest.content.PagingList

/** A page of open chats as the REST backend answers a search. */
class OpenChatsFeed(var channels: PagingList<Chat> = PagingList()) : FeedPagingList<Chat>(), FeedProvider<Chat> {

    /** The answer is its own feed (the grids' feed provider). */
    override val feed: OpenChatsFeed
        get() = this

    override fun getPagingList(): PagingList<Chat> = channels

    override fun copy(): OpenChatsFeed = OpenChatsFeed().also { it.update(this) }
}
