package comments

/**
 * How trending comments show under a post: with the author's thumb, without it, or the usual way.
 */
enum class ThumbStyle {
    DEFAULT,
    WITH_THUMB,
    WITHOUT_THUMB
}
