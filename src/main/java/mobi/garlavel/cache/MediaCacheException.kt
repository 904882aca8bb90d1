package mobi.garlavel.cache

/**
 * A media file could not be written to or read from the cache.
 */
class MediaCacheException(message: String?) : Exception(message)
