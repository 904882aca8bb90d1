package mobi.garlavel.gallery.adapter.data.entity

/**
 * A saved gallery page: its id and type and the fields of its kind (content, ad, report, extra,
 * extra element by its element type).
 */
data class GalleryAdapterItemEntity(
    val id: Long,
    val type: String,
    val contentId: String? = null,
    val feedSource: String? = null,
    val adPosition: Int = 0,
    val report: String? = null,
    val reportItemType: String? = null,
    val extraType: String? = null,
    val featuredShowedAt: Long = 0L,
    val extraElementType: String? = null
)
