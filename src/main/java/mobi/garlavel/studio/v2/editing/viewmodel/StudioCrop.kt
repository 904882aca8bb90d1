package mobi.garlavel.studio.v2.editing.viewmodel

import android.graphics.Rect
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The part of the content kept ([cropRect]), and the margins cut off each side ([reverseCropRect]). */
@Parcelize
data class StudioCrop(val cropRect: Rect, val reverseCropRect: Rect) : Parcelable
