/*
 * Glide bitmap transformation that trims tall images. When height divided by width exceeds a
 * threshold, 1.0 in fullscreen mode and maxRatio otherwise, it crops 10% off both the top and the
 * bottom. In fullscreen mode it also switches the given ImageView to FIT_XY. Smaller ratios return
 * the input unchanged. The disk cache key adds the fullscreen flag and maxRatio to a fixed id, so
 * each setting is cached separately.
 */
package image.transform

import android.graphics.Bitmap
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import app.utils.AppLogger as Logger
import java.security.MessageDigest

class AspectRatioCrop(
    private val isFullscreenEnabled: Boolean,
    private val rendererName: String,
    private val mainImageView: ImageView?,
    private val maxRatio: Float
) : BitmapTransformation() {

    /**
     * The base of the disk cache key; the fullscreen flag and maxRatio are added to it.
     */
    private val id: ByteArray =
        "mobi.garlavel.comments.nativeads.renderer.renderers.googleads.AdImageCrop".toByteArray(
            Key.CHARSET
        )

    /**
     * The parameter shadows the field. Fullscreen forces 1.0, so any image taller than it is wide
     * gets cropped.
     */
    private fun getFloat(maxRatio: Float): Float {
        return if (isFullscreenEnabled) 1.0f else maxRatio
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(id)
        messageDigest.update("$isFullscreenEnabled:$maxRatio".toByteArray(Key.CHARSET))
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Example: a 1000x1600 bitmap gives 1.6. With maxRatio 1.5 and fullscreen off, it is
        // cropped.
        val imageAspectRatio = toTransform.height.toFloat() / toTransform.width
        Logger.debug(rendererName + ": isFullscreen = $isFullscreenEnabled, aspectRatio = $imageAspectRatio")

        return if (imageAspectRatio > getFloat(maxRatio)) {
            if (isFullscreenEnabled) {
                // The scale type is set directly on the main thread and posted to the view from
                // any other thread, because Android views may only be changed on the main thread.
                mainImageView?.let { view ->
                    if (Looper.myLooper() == Looper.getMainLooper()) view.scaleType = ImageView.ScaleType.FIT_XY
                    else view.post { view.scaleType = ImageView.ScaleType.FIT_XY }
                }
            }
            // cut 10% of the height off the top and the bottom
            val boundedHeight = toTransform.height * .1f
            // Example: for a height of 1600, boundedHeight is 160, so the new bitmap starts at
            // y=160 and is 1280 pixels tall at full width.
            Bitmap.createBitmap(
                toTransform, 0, boundedHeight.toInt(),
                toTransform.width, (toTransform.height - (2 * boundedHeight)).toInt()
            )
        } else {
            toTransform
        }
    }

}
