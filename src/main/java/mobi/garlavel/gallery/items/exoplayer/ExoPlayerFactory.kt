/*
 * Builds ExoPlayer-based video players. createPlayer adds a track selector, repeat mode and
 * surface-detach timeout, and wraps the player with the analytics tracker in ExoPlayerFacade.
 * create and get return a bare VideoPlayer. Every player, even from this singleton, is new and
 * uses a renderers factory that turns extension renderers off and replaces the MediaCodec video
 * renderer with a device-specific subclass.
 */
package mobi.garlavel.gallery.items.exoplayer

import android.content.Context
import android.os.Build
import android.os.Handler
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer
import com.google.android.exoplayer2.video.VideoRendererEventListener
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExoPlayerFactory @Inject constructor(
    private val context: Context,
    private val analyticsTracker: RenderAnalyticsTrackerImpl
) : VideoPlayerProvider {

    /**
     * JvmOverloads lets Java callers omit trailing arguments, so createPlayer() gives repeat-all
     * with a 2,000 ms detach timeout.
     */
    @JvmOverloads
    fun createPlayer(
        @Player.RepeatMode repeatMode: Int = Player.REPEAT_MODE_ALL,
        detachSurfaceTimeoutMs: Long = 2_000L
    ): ExoPlayerFacade {
        val trackSelector = DefaultTrackSelector(context)
        val renderersFactory = createRenderersFactory()
        val exoPlayer = SimpleExoPlayer.Builder(context, renderersFactory)
            .setTrackSelector(trackSelector)
            .setDetachSurfaceTimeoutMs(detachSurfaceTimeoutMs)
            .build()
            .apply {
                // Set on the built player, so every player from this method starts with the
                // requested mode, not ExoPlayer's default.
                setRepeatMode(repeatMode)
            }
        return ExoPlayerFacade(exoPlayer, analyticsTracker)
    }

    /** The player of a screen that plays one picked video (the chat's video preview). */
    fun create(): VideoPlayer = VideoPlayer(SimpleExoPlayer.Builder(context, createRenderersFactory()).build())

    /** A new player, as [create]. */
    override fun get(): VideoPlayer = create()

    /**
     * With extension renderers off, the video list holds only the built-in MediaCodec renderer,
     * which the overriding factory then swaps out.
     */
    private fun createRenderersFactory(): RenderersFactory = OverridingRenderersFactory(context).apply {
        setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)
    }

    private class OverridingRenderersFactory (context: Context) : DefaultRenderersFactory(context) {
        override fun buildVideoRenderers(
            context: Context,
            extensionRendererMode: Int,
            mediaCodecSelector: MediaCodecSelector,
            enableDecoderFallback: Boolean,
            eventHandler: Handler,
            eventListener: VideoRendererEventListener,
            allowedVideoJoiningTimeMs: Long,
            out: ArrayList<Renderer>
        ) {
            // The parent must fill out first, because the swap below looks up the renderer it
            // added.
            super.buildVideoRenderers(
                context,
                extensionRendererMode,
                mediaCodecSelector,
                enableDecoderFallback,
                eventHandler,
                eventListener,
                allowedVideoJoiningTimeMs,
                out
            )

            // Relies on the parent having added a MediaCodecVideoRenderer, which is then replaced
            // in place so renderer order stays the same.
            val mediaCodecVideoRendererIndex = out.indexOfFirst { it is MediaCodecVideoRenderer }
            // The arguments mirror the parent's renderer, and the last value goes to
            // maxDroppedFramesToNotify.
            out[mediaCodecVideoRendererIndex] = DeviceCompatVideoRenderer(
                context,
                mediaCodecSelector,
                allowedVideoJoiningTimeMs,
                eventHandler,
                eventListener,
                50
            )
        }
    }

    /**
     * Behaves as MediaCodecVideoRenderer except for the output-surface workaround check.
     */
    private class DeviceCompatVideoRenderer(
        context: Context,
        mediaCodecSelector: MediaCodecSelector,
        allowedJoiningTimeMs: Long,
        eventHandler: Handler?,
        eventListener: VideoRendererEventListener?,
        maxDroppedFramesToNotify: Int
    ) : MediaCodecVideoRenderer(
        context,
        mediaCodecSelector,
        allowedJoiningTimeMs,
        eventHandler,
        eventListener,
        maxDroppedFramesToNotify
    ) {
        /**
         * Because && binds tighter than ||, each product string is tied to its own SDK level: a
         * listed product on its listed version gets true, while the same product on another
         * version falls through to the parent's check by codec name.
         */
        override fun codecNeedsSetOutputSurfaceWorkaround(name: String): Boolean =
            if (Build.PRODUCT == "aljeter" && Build.VERSION.SDK_INT == Build.VERSION_CODES.P ||
                Build.PRODUCT == "montana" && Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 ||
                Build.PRODUCT == "cv1s" && Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 ||
                Build.PRODUCT == "cedric" && Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 ||
                Build.PRODUCT == "nora_8917" && Build.VERSION.SDK_INT == Build.VERSION_CODES.O) true
            else super.codecNeedsSetOutputSurfaceWorkaround(name)
    }

}
