package mobi.garlavel.social.auth

import android.app.Application
import androidx.core.content.ContextCompat
import co.`milavia`.bricks.notice.display.NoticeDisplay
import javax.inject.Inject
import mobi.garlavel.R

/**
 * Greets the user with a toast when a sign-in or sign-up puts a new account on the session.
 */
class WelcomeToastController @Inject constructor(
    private val application: Application,
) : AuthSessionBase.SessionListener {

    private var uid: String? = null

    /** Listens to the app's session from now on (on the main thread, where the session calls back). */
    fun start() {
        ContextCompat.getMainExecutor(application).execute {
            val session = AuthSessionManager.getSession()
            uid = session.uid
            session.addListener(this)
        }
    }

    override fun onSessionUpdate(authSessionBase: AuthSessionBase) {
        val newUid = authSessionBase.uid
        if (authSessionBase.isValid && newUid != null && newUid != uid) {
            NoticeDisplay.toast().show(application, application.getString(R.string.auth_welcome_toast, authSessionBase.nick))
        }
        uid = newUid
    }
}
