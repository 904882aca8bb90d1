/*
 * Decodes rectangular tiles of one image file into bitmaps on a background scheduler and drops
 * them again when tiles go out of view. decode walks every tile state and starts work for each
 * visible tile that has no bitmap and no live subscription. Each job's Disposable is stored both
 * in the tile's payload and in a shared CompositeDisposable. A successful decode sets the tile's
 * bitmap and calls its invalidate callback. Every job borrows a TileDecoder from a pool and
 * returns it when the job ends, while recycle cancels pending work and frees bitmaps of hidden
 * tiles.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.core.util.Pools
import co.`milavia`.bricks.Assert
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import mobi.garlavel.analytics.answers.AnalyticsWrapper
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.TiledDrawable
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.commons.DefaultBitmapRecycler
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.commons.DefaultOptionsFactory
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.tile.TileDecoder

class TiledBitmapDecoder(
        maxPoolSize: Int,
        imageFile: File,
        private val isUsingBitmapCache: Boolean,
        private val bitmapRecycler: BitmapRecycler = DefaultBitmapRecycler,
        private val optionsFactory: OptionsFactory = DefaultOptionsFactory
) : TiledDrawable.Decoder {

    /**
     * Both schedulers are read only when a job subscribes, so changes take effect for later decode
     * and recycle calls only.
     */
    var recycleScheduler: Scheduler = Schedulers.computation()
    var loadingScheduler: Scheduler = Schedulers.computation()

    private val tileDecoderFactory = TileDecoder.Factory(imageFile)
    /**
     * Decoders are built from the factory for the one image file, with the pool size capped at
     * maxPoolSize.
     */
    private val tileDecoderPool = SynchronizedTileDecoderPool(
            maxSize = maxPoolSize,
            constructor = tileDecoderFactory::create
    )

    /**
     * Holds every in-flight tile subscription, so clearing it in destroy disposes all pending
     * decodes at once.
     */
    private val subscriptions = CompositeDisposable()

    private var destroyed = false

    /**
     * Returns true if at least one tile started decoding, and false if none needed work or the
     * decoder was destroyed.
     */
    override fun decode(states: Array<Array<TiledDrawable.TileState>>): Boolean {
        if (destroyed) {
            AnalyticsWrapper.log(START_DECODE_AFTER_DESTROY_EVENT)
            Assert.fail("Decode start after destroy() called")
            return false
        }

        var hasPendingDecoding = false
        for (tileRow in states) {
            for (tileState in tileRow) {
                if (startDecode(tileState)) {
                    hasPendingDecoding = true
                }
            }
        }

        return hasPendingDecoding
    }

    fun destroy() {
        if (destroyed) {
            return
        }
        destroyed = true

        // Disposing the jobs first means no later onTileDecoded can assign a bitmap once destroy
        // has run.
        subscriptions.clear()
        tileDecoderPool.destroy()
    }

    override fun recycle(state: TiledDrawable.TileState): Boolean {
        if (destroyed) {
            return false
        }

        // Visible tiles keep their bitmap and any pending decode.
        if (state.isVisible) {
            return false
        }

        // A pending decode is cancelled even when there is no bitmap yet, although false is then
        // returned.
        setTileSubscription(state, null)

        val tileBitmap = state.bitmap
        if (tileBitmap == null) {
            return false
        }

        // The state drops its reference before the background recycle, so drawing stops using a
        // bitmap that is about to be released.
        state.bitmap = null
        Observable.fromCallable { bitmapRecycler.recycle(tileBitmap) }
                .subscribeOn(recycleScheduler)
                .subscribe()

        return true
    }

    private fun startDecode(tileState: TiledDrawable.TileState): Boolean {
        // Despite its name, this also returns true for hidden tiles and tiles that already have a
        // bitmap, so it means "skip this tile".
        if (hasPendingDecode(tileState)) {
            return false
        }

        // doFinally clears the payload after success, error or disposal, which lets a failed tile
        // be retried by a later decode.
        val subscription = decodeTileObservable(tileState)
                .subscribeOn(loadingScheduler)
                .doFinally { onDecodeFinished(tileState) }
                .subscribe(
                        { bitmap -> onTileDecoded(tileState, bitmap) },
                        { exception -> onDecodeError(exception) }
                )
        // If the job has already finished by this point, the payload holds a disposed
        // subscription, and hasPendingDecode treats that as not pending.
        setTileSubscription(tileState, subscription)

        return true
    }

    private fun decodeTileObservable(tileState: TiledDrawable.TileState): Observable<Bitmap> {
        return Observable.create { emitter ->
            val decoder: TileDecoder

            try {
                decoder = tileDecoderPool.acquire()
            } catch (exception: Exception) {
                emitter.tryOnError(exception)
                return@create
            }
            // In RxJava's create, the cancellable also runs after onComplete or onError, so the
            // decoder goes back to the pool on every path.
            emitter.setCancellable { tileDecoderPool.release(decoder) }

            // This check comes after the cancellable is set, so an already disposed job still
            // releases its decoder.
            if (emitter.isDisposed) {
                return@create
            }

            val bitmap = decodeBitmap(decoder, tileState.tile.rect)
            if (bitmap == null) {
                emitter.tryOnError(IOException("TileDecoder failed to decode a bitmap"))
                return@create
            }

            // If the job was disposed during decoding, nobody will receive the bitmap, so it is
            // recycled here.
            if (emitter.isDisposed) {
                bitmapRecycler.recycle(bitmap)
            } else {
                // Only mutable bitmaps may be reconfigured, because Bitmap.reconfigure throws for
                // immutable ones.
                if (isUsingBitmapCache && bitmap.isMutable) {
                    bitmap.reconfigure(bitmap.width, bitmap.height, bitmap.config)
                }

                bitmap.prepareToDraw()
                emitter.onNext(bitmap)
            }

            emitter.onComplete()
        }
    }

    private fun decodeBitmap(tileDecoder: TileDecoder, decodingBounds: Rect): Bitmap? {
        // The options may carry an inBitmap to decode into.
        var options = optionsFactory.createOptions(decodingBounds)

        return try {
            tileDecoder.decode(decodingBounds, options)
        } catch (exception: IllegalArgumentException) {
            // The provided inBitmap could not be reused, decode into a new bitmap
            options.inBitmap = null
            // A failure on this retry is not caught here, and Observable.create passes the thrown
            // exception to onError.
            tileDecoder.decode(decodingBounds, options)
        }
    }

    private fun hasPendingDecode(tileState: TiledDrawable.TileState): Boolean {
        // Locks on this, like setTileSubscription, because payload is read and written from the
        // main thread and from worker threads.
        return synchronized(this) {
            if (!tileState.isVisible) {
                true
            } else if (tileState.bitmap != null) {
                true
            } else if (tileState.payload == null) {
                false
            } else {
                !(tileState.payload as Disposable).isDisposed
            }
        }
    }

    private fun setTileSubscription(tileState: TiledDrawable.TileState, subscription: Disposable?) {
        synchronized(this) {
            val oldSubscription = tileState.payload as? Disposable
            if (oldSubscription != null) {
                val isRemoved = subscriptions.remove(oldSubscription)
                // An old subscription that is missing from the composite is only tolerated if it
                // is already disposed.
                if (!isRemoved && !oldSubscription.isDisposed) {
                    throw IllegalStateException("Payload is missing in subscriptions")
                }
            }

            if (subscription != null) {
                subscriptions.add(subscription)
            }

            tileState.payload = subscription
        }
    }

    private fun onDecodeFinished(tileState: TiledDrawable.TileState) {
        setTileSubscription(tileState, null)
    }

    private fun onTileDecoded(tileState: TiledDrawable.TileState, bitmap: Bitmap) {
        tileState.bitmap = bitmap
        // Runs on the loading scheduler's thread, so the callback is invoked off the main thread.
        tileState.invalidateCallback.invalidate(tileState.destRect)
    }

    private fun onDecodeError(exception: Throwable) {
        AnalyticsWrapper.log(FAILED_TO_DECODE_BITMAP_EVENT)
        Assert.fail("Failed to decode a tile", exception)
    }

    interface BitmapRecycler {
        @AnyThread
        fun recycle(bitmap: Bitmap)
    }

    interface OptionsFactory {
        @WorkerThread
        fun createOptions(decodingBounds: Rect): BitmapFactory.Options
    }

    interface TileDecoderPool : Pools.Pool<TileDecoder> {
        @WorkerThread
        override fun acquire(): TileDecoder

        @WorkerThread
        override fun release(instance: TileDecoder): Boolean

        @MainThread
        fun destroy()
    }

    private companion object {
        @Deprecated("Use ErrorLoadingPhotoEvent")
        const val FAILED_TO_DECODE_BITMAP_EVENT = "failed_to_decode_event"

        @Deprecated("Use ErrorLoadingPhotoEvent")
        const val START_DECODE_AFTER_DESTROY_EVENT = "start_decode_after_destroy"
    }
}
