package mobi.garlavel.util.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.Target
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Blurs bitmaps through Glide into one target; a new blur or [cancel] drops the one pending.
 */
class SimpleBlurer(
    private val target: Target<Drawable>,
    private val requestManager: RequestManager
) {

    fun blur(bitmap: Bitmap) {
        requestManager.load(bitmap)
            .transform(BlurTransformation(BLUR_RADIUS))
            .into(target)
    }

    fun cancel() {
        requestManager.clear(target)
    }

    private companion object {
        const val BLUR_RADIUS = 25
    }
}
