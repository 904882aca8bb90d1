package mobi.garlavel.studio

import co.milavia.bricks.extras.utils.mime.MimeTypeUtils
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.main.model.StudioPublishContent

/**
 * The studio's analytics: how the user came to make a meme.
 */
class StudioAnalyticsManager @Inject constructor(private val innerEventsTracker: InnerEventsTracker) {

    /** The studio was opened to add a meme from the given place (menu, ie ...). */
    fun trackStudioOpenAddMemeTapped(source: String) {
        innerEventsTracker.trackStudioOpenAddMemeTapped(source, false)
    }

    /** An error of the studio was shown (e.g. a publication that failed). */
    fun trackStudioErrorViewed(source: String?, contentId: String?, contentType: String?, action: String?, statusCode: Int?, errorCode: String?) {
        innerEventsTracker.trackStudioErrorViewed(source, contentId, contentType, action, statusCode, errorCode)
    }

    /** A content was picked to be made a meme of. */
    fun trackStudioContentChoosed(type: String, contentId: String, source: String) {
        innerEventsTracker.trackStudioContentChoosed(source, contentId, type)
    }

    /** Back was tapped on a step ([position]: editing, upload, categories) of the studio. */
    fun trackStudioBackTapped(content: StudioMediaContent, position: String) {
        innerEventsTracker.trackStudioBackTapped(content.source, content.id, mapTypeForAnalytics(content.mimeType), null, position)
    }

    fun trackStudioBackTapped(content: StudioPublishContent, position: String) = trackStudioBackTapped(content.content, position)

    /** Next was tapped on a step of the studio. */
    fun trackStudioNextTapped(content: StudioMediaContent, position: String) {
        val edits = if (content.caption != null) "true" else "false"
        innerEventsTracker.trackStudioNextTapped(content.source, mapTypeForAnalytics(content.mimeType), "false", edits, position)
    }

    fun trackStudioNextTapped(content: StudioPublishContent, position: String) = trackStudioNextTapped(content.content, position)

    /** The content was sent to be published, in the given categories. */
    fun trackStudioDoneTapped(type: String, categories: String, contentId: String, source: String) {
        innerEventsTracker.trackStudioDoneTapped(source, contentId, type, categories)
    }

    companion object {
        /** The content's type as the analytics name it: gif, video, image (or other). */
        @JvmStatic
        fun mapTypeForAnalytics(mimeType: String): String = when {
            MimeTypeUtils.isGif(mimeType) -> "gif"
            MimeTypeUtils.isVideo(mimeType) -> "video"
            MimeTypeUtils.isImage(mimeType) -> "image"
            else -> "other"
        }
    }
}
