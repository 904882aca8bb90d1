package mobi.garlavel.http

/**
 * Video loads the shared dispatcher lets run at once for the players' content client.
 */
object SimpleExoPlayerDefaults {
    const val MAX_VIDEO_REQUESTS = 4
}
