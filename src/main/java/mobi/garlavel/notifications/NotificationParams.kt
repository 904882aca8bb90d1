package mobi.garlavel.notifications

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobi.garlavel.notifications.channels.Channel

/** What one notification shows, as a push or the app itself gives it. */
@Parcelize
data class NotificationParams(
    val ticker: String? = null,
    val title: String? = null,
    val text: String? = null,
    val dataContext: String? = null,
    val num: Int = -1,
    val channel: Channel = Channel.Other(),
    val contentId: String? = null,
    val pushTypeId: String? = null,
    val pushCause: String? = null,
    val thumbUrl: String? = null,
    val isPrivate: Boolean = false,
    var bitmap: Bitmap? = null,
    val icon: Int? = null,
    val contentType: String? = null,
    val tag: String? = null,
    val chatName: String? = null,
    val textColor: Int? = null,
    val backgroundColor: Int? = null,
    val sound: String? = null,
    val isGroupSoundWithChat: Boolean = false,
    val hideOnClick: Boolean = false,
    val featuredShowAt: Long? = null,
    val issueId: String? = null,
    val issueType: String? = null,
    val contextTitle: String? = null,
    val actions: List<String>? = null,
    val chatTitle: String? = null,
    val chatSenderNick: String? = null,
    val replaceNotification: Boolean = false
) : Parcelable

/** One notification per content (or chat, or push type): a later push of the same replaces it. */
val NotificationParams.id: Int
    get() = (contentId ?: chatName ?: pushTypeId ?: "").hashCode()

/** The params a service or work was started with (see LoadThumbNotificationService.fillExtras). */
fun android.content.Intent.getNotificationParams(key: String): NotificationParams? = getParcelableExtra(key)
