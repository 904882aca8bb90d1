/*
 * Keeps an LRU cache of tiled bitmap decoders keyed by image file: obtainDecoder creates one on a
 * miss, and releaseDecoder returns it. Attach must run first because it builds the cache. Detach
 * evicts every entry, and removal destroys each decoder. Both schedulers live in the companion and
 * are shared by all instances.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling

import androidx.collection.LruCache
import io.reactivex.Scheduler
import java.io.File
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.TiledBitmapDecoder
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.entity.TiledImage

@GalleryScope
class RealTilingGalleryController @Inject constructor(
    private val bitmapRecycler: GarlaVelBitmapRecycler,
    private val optionsFactory: GarlaVelOptionsFactory
) : TilingGalleryController {
    /**
     * Calling obtainDecoder, releaseDecoder or detach before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cache: DecoderCache

    override fun attach() {
        cache = DecoderCache(bitmapRecycler, optionsFactory, loadingScheduler(), recycleScheduler())
    }

    override fun detach() {
        cache.evictAll()
    }

    override fun obtainDecoder(tiledImage: TiledImage): TiledBitmapDecoder {
        // Create never returns null, so get always yields a decoder; the !! only narrows the type.
        return cache.get(tiledImage.file)!!
    }

    override fun releaseDecoder(tiledImage: TiledImage, decoder: TiledBitmapDecoder) {
        cache.put(tiledImage.file, decoder)
    }

    /**
     * With LruCache's default sizeOf each decoder counts as one, so at most decodersCacheSize
     * decoders stay cached.
     */
    private class DecoderCache(
        private val bitmapRecycler: TiledBitmapDecoder.BitmapRecycler,
        private val optionsFactory: TiledBitmapDecoder.OptionsFactory,
        private val loadingScheduler: Scheduler,
        private val recycleScheduler: Scheduler
    ) : LruCache<File, TiledBitmapDecoder>(TiledImagesSettings.decodersCacheSize) {

        override fun create(key: File): TiledBitmapDecoder? {
            return TiledBitmapDecoder(TiledImagesSettings.tileLoadingConcurrency, key, true, bitmapRecycler, optionsFactory).apply {
                loadingScheduler = this@DecoderCache.loadingScheduler
                recycleScheduler = this@DecoderCache.recycleScheduler
            }
        }

        override fun entryRemoved(evicted: Boolean, key: File, oldValue: TiledBitmapDecoder, newValue: TiledBitmapDecoder?) {
            super.entryRemoved(evicted, key, oldValue, newValue)
            // Evicting file A passes a null newValue, so A's decoder is destroyed; putting back
            // the same instance leaves it alive.
            if (oldValue != newValue) {
                oldValue.destroy()
            }
        }
    }

    companion object {
        /**
         * The schedulers are built on the first attach, then reused by all instances and never
         * rebuilt.
         */
        private val loadingSchedulerLazy = lazy(LoadingSchedulerFactory)
        private val recycleSchedulerLazy = lazy(RecycleSchedulerFactory)

        private fun loadingScheduler() = loadingSchedulerLazy.value
        private fun recycleScheduler() = recycleSchedulerLazy.value
    }
}
