package mobi.garlavel.data.repository.result

/**
 * A value a repository read from its storage; [data] is null when nothing was stored.
 */
class DataResult<T>(val data: T?)
