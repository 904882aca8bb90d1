package mobi.garlavel.util

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.FileDataSource

/** Media sources of the players. */
object ExoPlayerCommon {

    /** A source that reads the local file behind [uri] only. */
    fun createOnlyFileSource(uri: Uri): MediaSource =
        ProgressiveMediaSource.Factory(FileDataSource.Factory()).createMediaSource(MediaItem.fromUri(uri))
}
