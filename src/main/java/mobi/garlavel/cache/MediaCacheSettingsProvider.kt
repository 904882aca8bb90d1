package mobi.garlavel.cache

import android.content.Context
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Where media files are cached: the app's internal cache, and the external one when there is.
 */
@Singleton
class MediaCacheSettingsProvider @Inject constructor(private val context: Context) {

    fun getCacheDirectories(): Collection<File> {
        val dirs = ArrayList<File>()
        dirs.add(File(context.cacheDir, DIR_NAME))
        context.externalCacheDir?.let { dirs.add(File(it, DIR_NAME)) }
        return dirs
    }

    private companion object {
        const val DIR_NAME = "media"
    }
}
