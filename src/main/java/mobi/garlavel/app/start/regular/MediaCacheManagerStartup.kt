package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.cache.MediaCacheManager

/**
 * Reads the media cache's folders at start, so that the files kept from earlier runs are found
 * and counted against its size limit.
 */
class MediaCacheManagerStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(
        DIStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> {
        return dependencies
    }

    class Init @Inject constructor(private val manager: MediaCacheManager) : Initializer {

        override suspend fun performInit() {
            manager.init()
        }
    }
}
