package mobi.garlavel.push.register

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.jobs.logs.PushRegisterLog

/**
 * Keeps the app's push token registered with its server: a token the device received that the
 * server does not have yet is sent by the push registration work.
 */
@Singleton
class PushRegisterManager @Inject constructor(
    private val context: Context,
    private val jobRunnerProxy: JobRunnerProxy,
    private val prefs: Prefs,
    private val pushTokenStorage: PushTokenStorage,
    private val pushRegisterAnalytics: PushRegisterAnalytics,
    private val pushRegisterLog: PushRegisterLog
) {

    val pushToken: String?
        get() = pushTokenStorage.pushToken

    fun needRegister(): Boolean {
        val received = pushTokenStorage.receivePushToken ?: return false
        return received != pushTokenStorage.pushToken
    }

    fun hasNoTokenInStorage(): Boolean = pushTokenStorage.pushToken == null

    /** Schedules the registration of the received token when the server does not have it. */
    fun requestUpdate() {
        val token = pushTokenStorage.receivePushToken
        if (token != null && needRegister()) {
            jobRunnerProxy.jobRunner.runPushRegister(token, pushTokenStorage.receiveTokenFromFCM ?: false)
        }
    }

    fun onNewToken(token: String, fromFCM: Boolean) {
        pushTokenStorage.setReceivePushToken(token, fromFCM)
        requestUpdate()
    }

    fun resetSentToken() {
        pushTokenStorage.resetSentPushToken()
    }

    fun onUpdateSuccess(token: String) {
        pushTokenStorage.setSentPushToken(token)
    }

    fun onUpdateFailed() {
    }
}
