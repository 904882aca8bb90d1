package mobi.garlavel.studio.v2.main.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaption
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCrop
import mobi.garlavel.studio.v2.editing.viewmodel.StudioTrim

/**
 * A content of the studio: the file ([uri], [mimeType]) picked from [source] ("photos", "url"),
 * with the edits made to it.
 */
@Parcelize
data class StudioMediaContent(
    val id: String,
    val uri: Uri,
    val mimeType: String,
    val source: String,
    val caption: StudioCaption? = null,
    val crop: StudioCrop? = null,
    val trim: StudioTrim? = null,
    val isMuted: Boolean = false,
    val thumbUri: Uri? = null
) : Parcelable
