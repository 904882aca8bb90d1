package co.`milavia`.bricks.bitmaptransformations

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Crops an ad's image to the target's size around its centre, so a fitted image fills the ad's
 * image frame.
 */
class AdImageCropTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray())
    }

    override fun equals(other: Any?) = other is AdImageCropTransformation

    override fun hashCode() = ID.hashCode()

    private companion object {
        const val ID = "co.milavia.bricks.bitmaptransformations.AdImageCropTransformation"
    }
}
