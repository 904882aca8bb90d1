/*
 * As a singleton, it gives every caller one shared count. The atomic integer lets errors be
 * reported from any thread and errorsCount be read without a lock.
 */
package mobi.garlavel.cache

import android.util.Log
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Counts and logs the errors of the media cache.
 */
@Singleton
class CacheErrorsManager @Inject constructor() {
    private val errors = AtomicInteger()

    val errorsCount: Int
        get() = errors.get()

    fun onCacheError(error: Throwable) {
        errors.incrementAndGet()
        Log.w(TAG, "media cache error", error)
    }

    private companion object {
        const val TAG = "MediaCache"
    }
}
