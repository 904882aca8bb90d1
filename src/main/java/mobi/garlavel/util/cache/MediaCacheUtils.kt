package mobi.garlavel.util.cache

/**
 * The name of the media cache file of a content's file: the content id and a hash of the file's
 * URL, so the content's thumb and its full file are two files.
 */
fun getCacheFileName(contentId: String, url: String?): String =
    contentId + "_" + Integer.toHexString((url ?: "").hashCode())
