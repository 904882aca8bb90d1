package mobi.garlavel.studio.publish.categories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A meme category that a published content may be put in. */
@Parcelize
data class PublishMemeCategory(val id: String, val label: String) : Parcelable
