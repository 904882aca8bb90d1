package mobi.garlavel.util.cache

/** The key a video is cached under: its content and its address, so that a new address is cached anew. */
object VideoCacheKeyProvider {

    fun getKey(contentId: String, url: String): String = "$contentId|$url"
}
