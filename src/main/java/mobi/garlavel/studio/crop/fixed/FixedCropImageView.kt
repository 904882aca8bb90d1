package mobi.garlavel.studio.crop.fixed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Size
import android.widget.FrameLayout
import android.widget.ImageView
import co.milavia.cropview.CropView

/** A picture with a crop frame over it that keeps one width to height ([aspectRatio]). */
class FixedCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val picture = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_XY }
    private val frame = CropView(context)

    init {
        addView(picture, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(frame, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    var aspectRatio: Float = 1f
        set(value) {
            field = value
            frame.minAspectRatio = value
            frame.maxAspectRatio = value
        }

    /** The part of the picture kept, in its pixels. */
    val cropRect: Rect
        get() = frame.cropRect

    fun setImageBitmap(bitmap: Bitmap) {
        picture.setImageBitmap(bitmap)
        frame.setOriginalSize(Size(bitmap.width, bitmap.height))
        // the frame starts centred, as large as the ratio lets it be
        val width = minOf(bitmap.width, (bitmap.height * aspectRatio).toInt())
        val height = minOf(bitmap.height, (width / aspectRatio).toInt())
        val left = (bitmap.width - width) / 2
        val top = (bitmap.height - height) / 2
        frame.cropRect = Rect(left, top, left + width, top + height)
    }
}
