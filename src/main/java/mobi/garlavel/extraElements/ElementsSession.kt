package mobi.garlavel.extraElements

import android.os.SystemClock
import mobi.garlavel.gallery.items.elements.payload.ElementsPayloadManager
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * One session of the feed's extra elements, made for the user signed in when it starts: paused
 * while the app is hidden. Like the UI session, it ends when the app was hidden for half an hour or
 * more, or when another user signs in.
 */
class ElementsSession(
    private val authSessionManager: AuthSessionManager,
    @Suppress("UNUSED_PARAMETER") payloadManager: ElementsPayloadManager
) {
    private val userId: String? = currentUserId()
    private var pausedAtMillis: Long? = null
    private var lastPauseMillis = 0L

    val isValid: Boolean
        get() = lastPauseMillis < SESSION_TIMEOUT_MILLIS && userId == currentUserId()

    fun pause() {
        pausedAtMillis = SystemClock.elapsedRealtime()
    }

    fun resume() {
        lastPauseMillis = pausedAtMillis?.let { SystemClock.elapsedRealtime() - it } ?: 0L
        pausedAtMillis = null
    }

    private fun currentUserId(): String? =
        if (authSessionManager.isAuthorized) authSessionManager.authSession.userInfo?.id else null

    private companion object {
        const val SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L
    }
}
