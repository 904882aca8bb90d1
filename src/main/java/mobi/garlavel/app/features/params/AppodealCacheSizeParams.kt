package mobi.garlavel.app.features.params

/** The hard limits of the Appodeal ad cache: its size and how many ads it keeps. */
class AppodealCacheSizeParams(
    val maxCacheSize: Long,
    val maxRetainCount: Long,
)
