/*
 * Turns the edited content into a file and then moves on to publishing. Both prepare methods build
 * a bitmap frame as wide as the content and tall enough for the picture plus a caption band. They
 * draw into it with drawFrame, write the result to a new file in the cache directory and return
 * the content pointing at that file. The work runs inside Observable.fromCallable, so it happens
 * on subscription and any exception reaches the subscriber as an error. proceedContentForPublish
 * then opens the publish screen with that content.
 */
package mobi.garlavel.studio.v2.editing.interactions

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import co.milavia.bricks.art.drawable.SlicedDrawable
import co.milavia.bricks.extras.utils.UriUtils
import com.squareup.gifencoder.GifEncoder
import com.squareup.gifencoder.ImageOptions
import io.reactivex.Observable
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaption
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionDirection
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCrop
import mobi.garlavel.studio.v2.main.StudioFragmentCreator
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.publish.StudioPublishFragment
import mobi.garlavel.video.GifDrawable

/** The editing step's ways on: the edited picture or GIF made a file, then the publish step. */
class StudioEditingInteractions @Inject constructor(
    private val activity: Activity,
    private val navigationController: RootNavigationController
) : Interactions {

    /**
     * Draws the (cropped) picture with the caption as a band above or below it into a JPEG file;
     * the content to publish is that file.
     */
    fun prepareImageForPublish(
        content: StudioMediaContent,
        drawable: SlicedDrawable,
        crop: StudioCrop?,
        caption: StudioCaption?,
        captionBitmap: Bitmap?
    ): Observable<StudioMediaContent> = Observable.fromCallable {
        // createBitmap throws for a drawable without a positive intrinsic size, and that error
        // also reaches the subscriber.
        val result = createFrame(drawable, captionBitmap)
        drawFrame(result, drawable, caption, captionBitmap)
        val file = File(activity.cacheDir, "studio_${System.currentTimeMillis()}.jpg")
        // The bitmap is recycled only after compress has written it out.
        file.outputStream().use { result.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        result.recycle()
        content.copy(uri = Uri.fromFile(file), mimeType = "image/jpeg", caption = caption, crop = crop, thumbUri = Uri.fromFile(file))
    }

    /**
     * Makes a GIF file of the content's GIF: each frame cut to the crop, with the caption as a band
     * above or below it, for as long as the frame lasted; the content to publish is that file.
     */
    fun prepareGifForPublish(
        content: StudioMediaContent,
        crop: StudioCrop?,
        caption: StudioCaption?,
        captionBitmap: Bitmap?
    ): Observable<StudioMediaContent> = Observable.fromCallable {
        val source = UriUtils.calculateFileInfo(activity, content.uri)?.file ?: throw FileNotFoundException(content.uri.toString())
        val gif = GifDrawable(source, crop?.reverseCropRect)
        // Keeps the source file when the drawable is destroyed in the finally block.
        gif.setDeleteFileOnDestroy(false)
        val file = File(activity.cacheDir, "studio_${System.currentTimeMillis()}.gif")
        try {
            val frame = createFrame(gif, captionBitmap)
            // One pixel buffer is reused for every frame, because all frames share the frame
            // bitmap's size.
            val pixels = IntArray(frame.width * frame.height)
            file.outputStream().buffered().use { output ->
                val encoder = GifEncoder(output, frame.width, frame.height, 0)
                // Each GIF frame is drawn over the same bitmap, copied out and added with its own
                // delay; then the GIF steps to the next frame.
                repeat(gif.frameCount) {
                    drawFrame(frame, gif, caption, captionBitmap)
                    frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
                    encoder.addImage(pixels, frame.width, ImageOptions().setDelay(gif.frameDelayMillis.toLong(), TimeUnit.MILLISECONDS))
                    gif.advance()
                }
                // Encoding finishes before use closes the stream, so the file ends complete.
                encoder.finishEncoding()
            }
            frame.recycle()
        } finally {
            gif.destroy()
        }
        content.copy(uri = Uri.fromFile(file), mimeType = "image/gif", caption = caption, crop = crop, thumbUri = Uri.fromFile(file))
    }

    /** A frame of the content's size with room for the caption band, scaled to the content's width. */
    private fun createFrame(drawable: Drawable, captionBitmap: Bitmap?): Bitmap {
        val width = drawable.intrinsicWidth
        return Bitmap.createBitmap(width, drawable.intrinsicHeight + captionHeight(width, captionBitmap), Bitmap.Config.ARGB_8888)
    }

    /**
     * Scales the caption bitmap to the frame's width and keeps its aspect: a 1080x200 caption on a
     * 540-wide picture gives 200 * 540 / 1080 = 100 rows. The divisor is floored at 1 so a zero
     * width cannot divide by zero, and no caption gives 0.
     */
    private fun captionHeight(width: Int, captionBitmap: Bitmap?) =
        captionBitmap?.let { it.height * width / it.width.coerceAtLeast(1) } ?: 0

    private fun drawFrame(frame: Bitmap, drawable: Drawable, caption: StudioCaption?, captionBitmap: Bitmap?) {
        val width = frame.width
        val height = drawable.intrinsicHeight
        val captionHeight = frame.height - height
        val captionOnTop = caption?.direction == StudioCaptionDirection.TOP
        val canvas = Canvas(frame)
        // White fills any gap left by the picture or the caption, and covers whatever the previous
        // frame drew into the same bitmap.
        canvas.drawColor(Color.WHITE)
        // With the caption on top, the picture starts below the band; otherwise the band starts
        // where the picture ends. Any direction other than TOP puts the caption below.
        val imageTop = if (captionOnTop) captionHeight else 0
        drawable.setBounds(0, imageTop, width, imageTop + height)
        drawable.draw(canvas)
        captionBitmap?.let {
            val captionTop = if (captionOnTop) 0 else height
            canvas.drawBitmap(it, null, Rect(0, captionTop, width, captionTop + captionHeight), null)
        }
    }

    fun proceedContentForPublish(content: StudioMediaContent) {
        navigationController.navigateTo(StudioFragmentCreator.PUBLISH, StudioPublishFragment.createArgs(content))
    }
}
