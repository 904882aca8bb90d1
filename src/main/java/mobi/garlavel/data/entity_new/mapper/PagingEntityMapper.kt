package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.PagingEntity
import mobi.garlavel.rest.content.Paging

/**
 * Maps a page's cursors to the row that caches them and back.
 */
class PagingEntityMapper {

    fun map(entity: PagingEntity): Paging = Paging().apply {
        cursors.prev = entity.prev
        cursors.next = entity.next
        hasPrev = entity.hasPrev
        hasNext = entity.hasNext
    }

    fun mapBack(paging: Paging?): PagingEntity? = paging?.let {
        PagingEntity(it.cursors?.prev, it.cursors?.next, it.hasPrev(), it.hasNext())
    }
}
