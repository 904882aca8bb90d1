package mobi.garlavel.studio.v2.editing.precropping.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A crop given ahead of editing, as parts (0 to 1) of the picture's width and height. */
@Parcelize
data class CropImageBoundaries(val left: Float, val top: Float, val right: Float, val bottom: Float) : Parcelable
