package mobi.garlavel.app.features.criterion.prefetch

/**
 * How far the gallery fetches ahead: the items fetched per load, the pages kept in memory beside
 * the shown one, and the bytes the media cache may hold. Made by AppModule.providePrefetchCriterion
 * from the vertical feed criterion and the remote features.
 */
class PrefetchConfig(
    val fetchCount: Int,
    val loadInMemory: Int,
    val maxCacheSize: Long
)
