package mobi.garlavel.messenger2.search

import mobi.garlavel.explore2.base.FeedProvider
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.rest.content.Feed
import mobi.garlavel.rest.content.PagingList

/**
 * A page of open chats in an explore compilation: {"items": [...], "paging": {...}}.
 */
class OpenChatsList : PagingList<Chat>(), FeedProvider<Chat> {
    override val feed: Feed<Chat>
        get() = asFeed()
}
