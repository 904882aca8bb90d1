package mobi.garlavel.studio.v2.editing.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The part of a video kept, in milliseconds. */
@Parcelize
data class StudioTrim(val startMillis: Long, val endMillis: Long) : Parcelable
