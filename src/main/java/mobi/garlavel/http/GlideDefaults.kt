package mobi.garlavel.http

/**
 * Image loads the shared dispatcher lets run at once for the glide client.
 */
object GlideDefaults {
    const val MAX_IMAGE_REQUESTS = 16
}
