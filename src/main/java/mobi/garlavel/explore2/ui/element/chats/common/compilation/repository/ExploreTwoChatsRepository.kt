/*
 * Caches open-chat feeds in Room through ExploreTwoChatsCacheDao under a caller-chosen cacheId.
 * Saving converts the feed's paging and chats to entities on a background thread; reading rebuilds
 * an OpenChatsFeed from the stored header and items, or returns null when either is missing.
 */
package mobi.garlavel.explore2.ui.element.chats.common.compilation.repository

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.data.entity_new.mapper.PagingEntityMapper
import mobi.garlavel.messenger2.cache.entities.toEntity
import mobi.garlavel.messenger2.cache.entities.toApiModel
import mobi.garlavel.messenger2.search.OpenChatsFeed

class ExploreTwoChatsRepository(
        private val dao: ExploreTwoChatsCacheDao,
        private val pagingEntityMapper: PagingEntityMapper
) {

    @Inject
    constructor(dao: ExploreTwoChatsCacheDao) : this(dao, PagingEntityMapper())

    private fun saveChatFeed(cacheId: Long, feed: OpenChatsFeed) {
        // mapBack must yield a non-null paging entity; a null here throws inside the background
        // action.
        val pagingEntity = pagingEntityMapper.mapBack(feed.paging)!!
        dao.insertChatFeed(
                ChatFeedEntity(cacheId = cacheId, paging = pagingEntity),
                feed.list.map { ChatFeedItemEntity(it.name, cacheId, chat = it.toEntity()) }
        )
    }

    fun fetchChats(cacheId: Long): OpenChatsFeed? {
        val (feedEntity, itemsEntity) = dao.fetchChatFeed(cacheId)

        // No cached data for this id gives null rather than an empty feed.
        if (feedEntity == null || itemsEntity == null) {
            return null
        }

        var chatFeed = OpenChatsFeed()
        chatFeed.channels.items = ArrayList(itemsEntity.map { it.chat.toApiModel() })
        chatFeed.channels.paging = pagingEntityMapper.map(feedEntity.paging)

        return chatFeed
    }

    fun saveAsync(cacheId: Long, feed: OpenChatsFeed) {
        // Runs on the io scheduler and returns at once; both callbacks are empty, so a failed
        // write never reaches the caller.
        Completable.fromAction { saveChatFeed(cacheId, feed) }
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
    }
}
