package mobi.garlavel.studio.crop.free

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Size
import android.widget.FrameLayout
import android.widget.ImageView
import co.milavia.cropview.CropView

/** A picture with a crop frame over it that the user drags to any shape. */
class FreeCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val picture = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_XY }
    private val frame = CropView(context)

    init {
        addView(picture, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(frame, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The part of the picture kept, in its pixels. */
    val cropRect: Rect
        get() = frame.cropRect

    fun setImageBitmap(bitmap: Bitmap) {
        picture.setImageBitmap(bitmap)
        frame.setOriginalSize(Size(bitmap.width, bitmap.height))
    }
}
