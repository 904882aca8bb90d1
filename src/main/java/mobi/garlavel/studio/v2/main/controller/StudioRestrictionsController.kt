/*
 * Checks the session and the content's MIME type for the studio's steps; publication is wrapped in
 * an Observable so a caller can chain it, and a banned or deleted account ends that chain in an
 * error.
 */
package mobi.garlavel.studio.v2.main.controller

import android.content.Context
import co.milavia.bricks.extras.utils.mime.MimeTypeUtils
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.studio.v2.main.exceptions.StudioException
import mobi.garlavel.studio.v2.main.model.StudioPublishContent

/** What the studio allows: a banned account publishes nothing; only a video is trimmed or muted. */
class StudioRestrictionsController @Inject constructor(
    private val context: Context,
    private val authSessionManager: AuthSessionManager
) {

    /**
     * The session is read when this is called, not on subscribe; the error is a StudioException,
     * so StudioErrorConsumer shows its wording as it is.
     */
    fun proceedPublication(content: StudioPublishContent): Observable<StudioPublishContent> =
        if (authSessionManager.sessionBase.isBannedOrDeleted) {
            Observable.error(StudioException(context.getString(R.string.studio_publish_banned)))
        } else {
            Observable.just(content)
        }

    fun isMuteSupported(mimeType: String): Boolean = MimeTypeUtils.isVideo(mimeType)

    fun isTrimSupported(mimeType: String): Boolean = MimeTypeUtils.isVideo(mimeType)
}
