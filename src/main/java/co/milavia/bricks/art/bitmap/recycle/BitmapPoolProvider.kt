package co.milavia.bricks.art.bitmap.recycle

/**
 * The app's one [BitmapPool], reachable statically (decoders) and injectable (screens, memory
 * controller).
 */
object BitmapPoolProvider {

    private const val DEFAULT_POOL_SIZE = 20

    @Volatile
    private var bitmapPool: BitmapPool = LruBitmapPool(DEFAULT_POOL_SIZE)

    @JvmStatic
    fun getBitmapPool(): BitmapPool = bitmapPool

    @JvmStatic
    fun pool(): BitmapPool = bitmapPool

    /** Replaces the pool (e.g. with one sized for the device); the old one is cleared. */
    @JvmStatic
    fun setBitmapPool(pool: BitmapPool) {
        val old = bitmapPool
        bitmapPool = pool
        if (old !== pool) old.clear()
    }
}
