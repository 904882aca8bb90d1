package mobi.garlavel.studio.v2.editing.interactions

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import co.milavia.bricks.art.drawable.SlicedDrawable
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaption
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionDirection
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCrop
import mobi.garlavel.studio.v2.main.StudioFragmentCreator
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.publish.StudioPublishFragment

/** The editing step's ways on: the edited picture made a file, then the publish step. */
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
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        val captionHeight = captionBitmap?.let { it.height * width / it.width.coerceAtLeast(1) } ?: 0
        val captionOnTop = caption?.direction == StudioCaptionDirection.TOP
        val result = Bitmap.createBitmap(width, height + captionHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(Color.WHITE)
        val imageTop = if (captionOnTop) captionHeight else 0
        drawable.setBounds(0, imageTop, width, imageTop + height)
        drawable.draw(canvas)
        captionBitmap?.let {
            val captionTop = if (captionOnTop) 0 else height
            canvas.drawBitmap(it, null, Rect(0, captionTop, width, captionTop + captionHeight), null)
        }
        val file = File(activity.cacheDir, "studio_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { result.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        result.recycle()
        content.copy(uri = Uri.fromFile(file), mimeType = "image/jpeg", caption = caption, crop = crop, thumbUri = Uri.fromFile(file))
    }

    fun proceedContentForPublish(content: StudioMediaContent) {
        navigationController.navigateTo(StudioFragmentCreator.PUBLISH, StudioPublishFragment.createArgs(content))
    }
}
