package mobi.garlavel.operation.download

/**
 * What to download: a content's file from its URL, either to use it (fetch: the file is processed,
 * e.g. decoded) or only to have it in the cache (prefetch).
 */
class DownloadInfo(
    val contentId: String,
    val url: String,
    val isFetch: Boolean
)
