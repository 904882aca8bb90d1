package mobi.garlavel.explore2.ui.element.chats.common.compilation.repository

import mobi.garlavel.data.entity_new.PagingEntity

/**
 * A cached page of a chats compilation (its items are ChatFeedItemEntity rows of the same id).
 */
data class ChatFeedEntity(val cacheId: Long, val paging: PagingEntity)
