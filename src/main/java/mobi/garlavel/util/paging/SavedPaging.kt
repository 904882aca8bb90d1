/*
 * Holds a pack's saved list of ids with its prev and next cursors and a timestamp, and rebuilds a
 * Paging object from the cursors alone.
 */
package mobi.garlavel.util.paging

import mobi.garlavel.rest.content.Paging
import mobi.garlavel.util.DontObfuscate

@DontObfuscate
data class SavedPaging(
        val packId: String,
        val ids: List<String>,
        val prev: String?,
        val next: String?,
        val updateTimestampMillis: Long
) {

    fun toPaging(): Paging {
        val paging = Paging()
        // A null cursor means there is no page in that direction.
        paging.setHasNext(next != null)
        paging.setHasPrev(prev != null)
        val cursors = Paging.Cursors()
        cursors.next = next
        cursors.prev = prev
        paging.cursors = cursors
        return paging
    }
}
