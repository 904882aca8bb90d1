package mobi.garlavel.rest.content.alien

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A YouTube video as YouTube's data API describes it (its id, title, pictures and length), which
 * the older publish screens add as a content.
 */
@Parcelize
data class YoutubeVideo(
    val id: String,
    val snippet: Snippet?,
    val contentDetails: ContentDetails?
) : Parcelable {

    @Parcelize
    data class Snippet(val title: String?, val thumbnails: Map<String, Thumbnail>?) : Parcelable

    @Parcelize
    data class Thumbnail(val url: String?, val width: Int, val height: Int) : Parcelable

    /** [duration]: ISO 8601, e.g. PT4M13S. */
    @Parcelize
    data class ContentDetails(val duration: String?) : Parcelable

    fun getTitle(): String = snippet?.title.orEmpty()

    /** The address of the widest picture of the video. */
    fun getBestThumbnail(): String? = snippet?.thumbnails?.values?.filter { it.url != null }?.maxByOrNull { it.width }?.url

    /** The length in seconds (0 when YouTube gave none). */
    fun getDuration(): Int = try {
        contentDetails?.duration?.let { java.time.Duration.parse(it).seconds.toInt() } ?: 0
    } catch (e: java.time.format.DateTimeParseException) {
        0
    }
}
