package mobi.garlavel.video

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import com.bumptech.glide.gifdecoder.GifDecoder
import com.bumptech.glide.gifdecoder.GifHeaderParser
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.gif.GifBitmapProvider
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

/**
 * The GIF of [file], played frame by frame ([start], [stop], [pause]) and showing of each frame
 * only what lies inside the margins of [reverseCropRect] (the margins cut off each side; null
 * shows the whole frame). [destroy] frees its frames and deletes the file, unless
 * [setDeleteFileOnDestroy] said to keep it. A file that is no GIF throws [IOException].
 */
class GifDrawable(val file: File, reverseCropRect: Rect?) : Drawable(), Animatable, Runnable {

    private val bitmapProvider = GifBitmapProvider(BitmapPoolAdapter())
    private val decoder: StandardGifDecoder
    private val frameRect: Rect
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private var frame: Bitmap? = null
    private var running = false
    private var deleteFileOnDestroy = true

    init {
        val data = file.readBytes()
        val header = GifHeaderParser().setData(data).parseHeader()
        if (header.status != GifDecoder.STATUS_OK || header.numFrames == 0) {
            throw IOException("Not a GIF: $file")
        }
        decoder = StandardGifDecoder(bitmapProvider, header, ByteBuffer.wrap(data))
        decoder.setDefaultBitmapConfig(Bitmap.Config.ARGB_8888)
        val margins = reverseCropRect ?: Rect()
        frameRect = Rect(margins.left, margins.top, header.width - margins.right, header.height - margins.bottom)
        advance()
    }

    /** The frames of the GIF. */
    val frameCount: Int
        get() = decoder.frameCount

    /** How long the frame shown lasts, in milliseconds. */
    val frameDelayMillis: Int
        get() = decoder.nextDelay

    /** Shows the next frame; after the last one, the first again. */
    fun advance() {
        decoder.advance()
        val next = decoder.nextFrame ?: return
        frame?.let(bitmapProvider::release)
        frame = next
        invalidateSelf()
    }

    override fun run() {
        if (!running) return
        advance()
        scheduleSelf(this, SystemClock.uptimeMillis() + frameDelayMillis)
    }

    override fun start() {
        if (running || frame == null) return
        running = true
        scheduleSelf(this, SystemClock.uptimeMillis() + frameDelayMillis)
    }

    override fun stop() {
        running = false
        unscheduleSelf(this)
    }

    /** Stops on the frame shown; [start] goes on from it. */
    fun pause() = stop()

    override fun isRunning(): Boolean = running

    fun setDeleteFileOnDestroy(delete: Boolean) {
        deleteFileOnDestroy = delete
    }

    /** Stops playing and frees the frames; the drawable shows nothing after this. */
    fun destroy() {
        stop()
        frame?.let(bitmapProvider::release)
        frame = null
        decoder.clear()
        if (deleteFileOnDestroy) {
            file.delete()
        }
    }

    override fun draw(canvas: Canvas) {
        frame?.let { canvas.drawBitmap(it, frameRect, bounds, paint) }
    }

    override fun getIntrinsicWidth(): Int = frameRect.width()

    override fun getIntrinsicHeight(): Int = frameRect.height()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
