package mobi.garlavel.gallery.items.blur

/**
 * Why a content is shown blurred: not at all, as a secret meme still locked, or as the content of a
 * user the viewer blocked.
 */
enum class BlurContentType {
    NONE, SECRETE_MEME, FROM_BLOCKED_USER
}
