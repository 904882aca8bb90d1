package mobi.garlavel.app.start.regular

import android.app.ActivityManager
import android.content.Context
import co.`milavia`.bricks.art.bitmap.BitmapDecoder
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPoolProvider
import co.`milavia`.bricks.art.bitmap.recycle.LruBitmapPool
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup

/**
 * Once the start's features are in place ([FeaturesSwapStartup]): while the bitmap pool's feature
 * is on, the app's one pool is sized for the device's memory (one pooled bitmap per
 * [MEGABYTES_PER_BITMAP] MB of the app's heap class).
 */
class BitmapsStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(FeaturesSwapStartup::class.java)

    override fun dependencies(): List<Class<out Startup>> = dependencies

    class Init @Inject constructor(
        private val context: Context,
        bitmapDecoder: BitmapDecoder,
        private val bitmapPool: BitmapPoolProvider,
        private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
    ) : Initializer {

        override suspend fun performInit() {
            if (!appFeaturesHelper.bitmapPoolParams.isEnabled) return
            val memoryClass = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).memoryClass
            bitmapPool.setBitmapPool(LruBitmapPool(memoryClass / MEGABYTES_PER_BITMAP))
        }
    }

    companion object {
        const val MEGABYTES_PER_BITMAP = 8
    }
}
