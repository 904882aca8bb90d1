package mobi.garlavel.app.session

import java.util.concurrent.TimeUnit

/** A new UI session starts on the first show, and when the app was hidden for half an hour or more. */
object SessionRefreshChecker {

    private val SESSION_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(30)

    @JvmStatic
    fun shouldRefresh(session: UISession?): Boolean =
        session == null || session.lastPauseMillis >= SESSION_TIMEOUT_MILLIS
}
