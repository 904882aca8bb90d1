package mobi.garlavel.studio.v2.main.model

import android.graphics.Bitmap
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaption
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCrop
import mobi.garlavel.studio.v2.editing.viewmodel.StudioTrim

/** The edits made to a content: its caption (and the caption drawn), crop, trim and sound. */
class StudioContentModifications(
    val caption: StudioCaption?,
    val captionBitmap: Bitmap?,
    val crop: StudioCrop?,
    val trim: StudioTrim?,
    val isMuted: Boolean
)
