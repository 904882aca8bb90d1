package mobi.garlavel.gallery.items.elements.trandingcomments.data

/**
 * How trending comments show under a post: the usual way, with the author's thumb, or without it.
 */
enum class TrendingCommentsType {
    DEFAULT,
    WITH_THUMB,
    WITHOUT_THUMB
}
