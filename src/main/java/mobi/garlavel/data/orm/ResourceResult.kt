package mobi.garlavel.data.orm

/**
 * A value read from storage; null when nothing was stored.
 */
class ResourceResult<T>(val result: T?)
