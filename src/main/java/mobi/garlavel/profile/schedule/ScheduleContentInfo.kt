package mobi.garlavel.profile.schedule

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A post of the user's that waits to be published at [publishAtSec]; the studio opens it for
 * editing. A [visibility] of "subscribers" shows it to subscribers only. A video of another site
 * keeps its [trackbackUrl] and the site's [copyrightLogoUrl].
 */
@Parcelize
data class ScheduleContentInfo(
    val contentId: String,
    val url: String,
    val thumbUrl: String?,
    val mimeType: String?,
    val tags: List<String>,
    val description: String?,
    val visibility: String?,
    val publishAtSec: Long,
    val banUntilDateSec: Long?,
    val lat: Double?,
    val lon: Double?,
    val trackbackUrl: String? = null,
    val copyrightLogoUrl: String? = null
) : Parcelable
