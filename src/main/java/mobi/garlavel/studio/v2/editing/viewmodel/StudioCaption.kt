package mobi.garlavel.studio.v2.editing.viewmodel

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

enum class StudioCaptionDirection { TOP, BOTTOM }

/** A caption of the studio: its text, above or below the content, and its rendered picture. */
@Parcelize
data class StudioCaption(
    val text: String?,
    val direction: StudioCaptionDirection,
    val captionUri: Uri? = null
) : Parcelable
