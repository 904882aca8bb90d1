package mobi.garlavel.analytics.inner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What analytics needs to know of a push: carried in the intent of its notification, read when the
 * app is opened from it.
 */
@Parcelize
data class PushAnalyticsData(
    val typeId: String?,
    val text: String?,
    val contentId: String?,
    val cause: String? = null,
    val featuredShowAt: Long? = null,
    val issueId: String? = null,
    val issueType: String? = null,
    val title: String? = null,
    val isExpanded: Boolean? = null,
    val isFullScreen: Boolean = false,
    val channel: String? = null,
    val visualType: String? = null
) : Parcelable
