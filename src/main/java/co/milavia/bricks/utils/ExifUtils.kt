package co.milavia.bricks.utils

import androidx.exifinterface.media.ExifInterface

object ExifUtils {

    /** How to turn a stored image upright: rotate clockwise by [rotation] degrees, then mirror when [scaleX] is -1. */
    class ExifTransform(val rotation: Int?, val scaleX: Int?)

    /** The transform for an EXIF orientation value, or null when the image is stored upright. */
    @JvmStatic
    fun getExifTransform(orientation: Int): ExifTransform? = when (orientation) {
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> ExifTransform(null, -1)
        ExifInterface.ORIENTATION_ROTATE_180 -> ExifTransform(180, null)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> ExifTransform(180, -1)
        ExifInterface.ORIENTATION_TRANSPOSE -> ExifTransform(90, -1)
        ExifInterface.ORIENTATION_ROTATE_90 -> ExifTransform(90, null)
        ExifInterface.ORIENTATION_TRANSVERSE -> ExifTransform(270, -1)
        ExifInterface.ORIENTATION_ROTATE_270 -> ExifTransform(270, null)
        else -> null
    }
}
