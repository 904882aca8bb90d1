/*
 * Interface for a chat feed cache whose default methods combine separate feed and item lookups,
 * and separate writes, into single calls.
 */
package chat.feed.cache

import mobi.garlavel.explore2.ui.element.chats.common.compilation.repository.ChatFeedEntity
import mobi.garlavel.explore2.ui.element.chats.common.compilation.repository.ChatFeedItemEntity

interface ChatFeedCache {

    /**
     * Runs both lookups with the same id; either half of the pair can be null on its own.
     */
    fun getChatFeedWithItems(cacheId: Long): Pair<ChatFeedEntity?, List<ChatFeedItemEntity>?> =
        findChatFeed(cacheId) to findItems(cacheId)

    fun findChatFeed(cacheId: Long): ChatFeedEntity?

    fun findItems(cacheId: Long): List<ChatFeedItemEntity>?

    fun saveChatFeed(chatFeedEntity: ChatFeedEntity, chatFeedItemEntity: List<ChatFeedItemEntity>) {
        // Stores the feed first, then its items, as two separate calls.
        saveFeed(chatFeedEntity)
        saveItems(chatFeedItemEntity)
    }

    fun saveFeed(chatFeedEntity: ChatFeedEntity)

    fun saveItems(chatFeedItemEntity: List<ChatFeedItemEntity>)
}
