package mobi.garlavel.orm.model

/**
 * Which extra elements a gallery has shown already, kept per gallery so a restored gallery does
 * not show them again.
 */
data class FrequencyState(
    val galleryId: String,
    val firstLook: Boolean = false,
    val secondLook: Boolean = false,
    val prevElementIndex: Int = -1
)
