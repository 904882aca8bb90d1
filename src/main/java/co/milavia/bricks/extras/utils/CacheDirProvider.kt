/*
 * Holds the internal and external cache directories, which initCacheDirs sets. Reading either one
 * before that call throws, because both are lateinit.
 */
package co.`milavia`.bricks.extras.utils

import android.content.Context
import android.os.Environment
import androidx.annotation.WorkerThread
import java.io.File

object CacheDirProvider {
    @JvmStatic
    lateinit var internalCacheDir: File
        private set
    @JvmStatic
    lateinit var externalCacheDir: File
        private set

    @JvmStatic
    @WorkerThread
    fun initCacheDirs(context: Context) {
        internalCacheDir = context.cacheDir
        externalCacheDir = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            try {
                // A null result is turned into an exception here, so a missing external directory
                // also falls back to the internal one.
                context.externalCacheDir!!
            } catch (_: Exception) { // fall back to the internal cache dir
                internalCacheDir
            }
        } else {
            internalCacheDir
        }
    }
}
