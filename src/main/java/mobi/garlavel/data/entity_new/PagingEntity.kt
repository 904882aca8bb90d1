package mobi.garlavel.data.entity_new

/**
 * The cursors of a cached page, as a row stores them.
 */
data class PagingEntity(
    val prev: String?,
    val next: String?,
    val hasPrev: Boolean,
    val hasNext: Boolean
)
