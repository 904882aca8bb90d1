package mobi.garlavel.notifications

/** What the custom notification views show of a push. */
object PushCauseHelper {

    /** A push with a picture has an expanded state, where the picture is shown large. */
    fun isExpandable(params: NotificationParams): Boolean = !params.thumbUrl.isNullOrBlank()
}
