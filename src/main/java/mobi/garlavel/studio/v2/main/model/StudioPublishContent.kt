package mobi.garlavel.studio.v2.main.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize
import mobi.garlavel.studio.publish.categories.PublishMemeCategory

/**
 * What is published: the content, its tags, place, audience, the time of a scheduled post (null:
 * at once, in seconds) and its meme categories.
 */
@Parcelize
data class StudioPublishContent(
    val content: StudioMediaContent,
    val tags: List<String>,
    val location: LatLng?,
    val isForSubscribersOnly: Boolean,
    val scheduledPostDateTimeSec: Long?,
    val categories: List<PublishMemeCategory> = emptyList()
) : Parcelable
