package mobi.garlavel.gallery.items.exoplayer

import android.content.Context
import com.google.android.exoplayer2.SimpleExoPlayer
import javax.inject.Inject

/**
 * Makes the players of the screens that play one video.
 */
class ExoPlayerWrapperFactory @Inject constructor(private val context: Context) {
    fun create(): ExoPlayerWrapper = ExoPlayerWrapper(SimpleExoPlayer.Builder(context).build())
}
