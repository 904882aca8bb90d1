/*
 * Builds a data source factory that reads media through a disk cache and fetches anything missing
 * through an OkHttp-backed HTTP source. The HTTP factory, evictor, database provider and cache are
 * each created lazily on the first call to get(). Because the class is a singleton, every caller
 * shares the same cache instance.
 */
package mobi.garlavel.explore2.ui.player.cache

import android.content.Context
import co.`milavia`.bricks.extras.utils.InformationUnit
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheEvictor
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.http.OkHttpClientFactory

@Singleton
class ExploreTwoSimpleCacheProvider @Inject constructor(
    okHttpClientHelper: OkHttpClientFactory,
    context: Context,
) {

    private val httpDataSource: DataSource.Factory by lazy {
        OkHttpDataSource.Factory(okHttpClientHelper.contentClient())
    }

    private val cacheEvictor: CacheEvictor by lazy {
        // Least-recently-used eviction caps the cache at 100 MB and drops the content accessed
        // longest ago once new data would exceed that.
        LeastRecentlyUsedCacheEvictor(InformationUnit.MB.toBytes(100L))
    }

    private val databaseProvider: DatabaseProvider by lazy {
        ExoDatabaseProvider(context)
    }

    /**
     * Only one SimpleCache may use a given folder at a time, so this single lazily built instance
     * is the folder's sole owner.
     */
    private val simpleCache: Cache by lazy {
        SimpleCache(
            File(context.cacheDir, "explore_media"),
            cacheEvictor,
            databaseProvider,
        )
    }

    /**
     * Each call returns a new factory, but all of them wrap the same shared cache and HTTP source.
     */
    fun get(): DataSource.Factory = CacheDataSource.Factory()
        .setCache(simpleCache)
        .setUpstreamDataSourceFactory(httpDataSource)
}
