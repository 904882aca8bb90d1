/*
 * Turns a media cache entry into an ExoPlayer progressive media source that plays the entry's
 * cached file, reading it through a FileDataSourceFactory built on the cache manager.
 */
package mobi.garlavel.gallery.items.exoplayer

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.cache.MediaCacheEntry
import mobi.garlavel.cache.MediaCacheManager

@Singleton
class GalleryFetcherMediaSourceFactory @Inject constructor(
    private val mediaCacheManager: MediaCacheManager
) {

    /**
     * Built on the first create call and then reused by every later call on this singleton.
     */
    private val mediaSourceFactory by lazy {
        ProgressiveMediaSource.Factory(FileDataSourceFactory(mediaCacheManager))
    }

    fun create(mediaCacheEntry: MediaCacheEntry): MediaSource {
        // The cache file's absolute path is used as the item URI, so playback reads the local
        // file.
        val mediaItem = MediaItem.fromUri(mediaCacheEntry.cacheFile.absolutePath)
        return mediaSourceFactory.createMediaSource(mediaItem)
    }

}
