package mobi.garlavel.gallery.items.exoplayer

import android.content.Context
import com.google.android.exoplayer2.SimpleExoPlayer
import javax.inject.Inject

/** A new [VideoPlayer] for each screen that asks. */
class VideoPlayerProvider @Inject constructor(private val context: Context) {

    fun get(): VideoPlayer = VideoPlayer(SimpleExoPlayer.Builder(context).build())
}
