package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder

import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.tile.TileDecoder

/**
 * At most [maxSize] decoders of one file, made as needed; a thread that finds them all in use
 * waits for one to be released. After [destroy] every decoder is recycled as soon as it is free.
 */
class SynchronizedTileDecoderPool(
    private val maxSize: Int,
    private val constructor: () -> TileDecoder
) : TiledBitmapDecoder.TileDecoderPool {

    private val lock = Object()
    private val free = ArrayList<TileDecoder>()
    private var created = 0
    private var destroyed = false

    override fun acquire(): TileDecoder {
        synchronized(lock) {
            while (true) {
                check(!destroyed) { "The pool is destroyed" }
                if (free.isNotEmpty()) {
                    return free.removeAt(free.size - 1)
                }
                if (created < maxSize) {
                    created++
                    break
                }
                lock.wait()
            }
        }
        return try {
            constructor()
        } catch (exception: Exception) {
            synchronized(lock) {
                created--
                lock.notifyAll()
            }
            throw exception
        }
    }

    override fun release(instance: TileDecoder): Boolean {
        synchronized(lock) {
            if (destroyed) {
                instance.recycle()
            } else {
                free.add(instance)
                lock.notifyAll()
            }
        }
        return true
    }

    override fun destroy() {
        synchronized(lock) {
            destroyed = true
            free.forEach { it.recycle() }
            free.clear()
            lock.notifyAll()
        }
    }
}
