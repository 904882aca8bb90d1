/*
 * Each cached file's final size is stored as one long, under the file's name, in a private
 * preferences file. The stored names therefore double as the list of known files. Writes use
 * apply, which returns at once and saves later.
 */
package mobi.garlavel.cache

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Final sizes of the cached media files, by file name, kept across restarts.
 */
@Singleton
class ContentSizeStorage @Inject constructor(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A name with no stored size returns 0, which stands for unknown.
     */
    fun getFinalSize(fileName: String): Long = prefs.getLong(fileName, 0L)

    fun saveFinalSize(fileName: String, finalSize: Long) {
        prefs.edit().putLong(fileName, finalSize).apply()
    }

    fun remove(fileName: String) {
        prefs.edit().remove(fileName).apply()
    }

    fun fetchStoredFileNames(): List<String> = prefs.all.keys.toList()

    /**
     * Forgets every size except those of [fileNamesToKeep].
     */
    fun deleteOther(fileNamesToKeep: List<String>) {
        val editor = prefs.edit()
        // All removals go into one editor that is applied once. For example, keeping [a] when a, b
        // and c are stored removes b and c.
        for (name in prefs.all.keys) {
            if (name !in fileNamesToKeep) {
                editor.remove(name)
            }
        }
        editor.apply()
    }

    private companion object {
        const val PREFS_NAME = "media_cache_sizes"
    }
}
