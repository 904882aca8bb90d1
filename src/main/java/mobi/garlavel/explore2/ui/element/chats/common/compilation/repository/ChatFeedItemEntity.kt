package mobi.garlavel.explore2.ui.element.chats.common.compilation.repository

import mobi.garlavel.messenger2.cache.entities.ChatEntity

/**
 * A chat of a cached chats compilation.
 */
data class ChatFeedItemEntity(val name: String, val cacheId: Long, val chat: ChatEntity)
