/*
 * Registers the push token when PushRegisterManager reports that registration is needed, blocking
 * the worker thread until the register call completes. On success, it logs whether the token was
 * created or updated, then passes the token to the manager. On failure, it tracks the error and
 * notifies the manager. The result comes from asking needRegister again after the callbacks have
 * run.
 */
package mobi.garlavel.jobs.coworkers

import android.content.Context
import androidx.annotation.WorkerThread
import co.`milavia`.bricks.SoftAssert
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.jobs.logs.PushRegisterLog
import mobi.garlavel.push.register.PushRegisterAnalytics
import mobi.garlavel.push.register.PushRegisterManager
import mobi.garlavel.push.register.PushRegisterWorker

@Singleton
class PushRegisterCoworker @Inject constructor(
    private val worker: PushRegisterWorker,
    private val manager: PushRegisterManager,
    private val pushRegisterAnalytics: PushRegisterAnalytics,
    private val pushRegisterLog: PushRegisterLog
) : Coworker {

    @WorkerThread
    fun doWork(context: Context, token: String?, fromFCM: Boolean, idWorker: String): CoworkResult {
        // When no registration is needed, the worker is never called.
        if (!manager.needRegister()) {
            return CoworkResult.Success
        }
        worker.register(context, token, fromFCM)
            .blockingSubscribe(
                { onRegisterSuccess(fromFCM, idWorker, it) },
                { onRegisterError(fromFCM, idWorker, it) }
            )
        // Returns Retry whenever the manager still wants a registration, even after the success
        // callback.
        return if (!manager.needRegister()) CoworkResult.Success else CoworkResult.Retry
    }

    private fun onRegisterSuccess(isFromFcm: Boolean, idWorker: String, token: String) {
        // trackToken runs before onUpdateSuccess, so the storage check sees the state from before
        // the manager receives the new token.
        trackToken(token, isFromFcm, idWorker)
        manager.onUpdateSuccess(token)
        pushRegisterLog.logUpdateTokenStateSuccess(token, Thread.currentThread().name, idWorker)
    }

    private fun onRegisterError(isFromFcm: Boolean, idWorker: String, error: Throwable) {
        pushRegisterAnalytics.trackTokenUpdateJobFailed(error.message ?: "Message is empty", isFromFcm)
        // IOException failures are still tracked and logged. Every other error type also raises
        // SoftAssert.fail.
        if (error !is IOException) {
            SoftAssert.fail(error)
        }
        manager.onUpdateFailed()
        pushRegisterLog.logErrorRxChain(error, Thread.currentThread().name, idWorker)
    }

    private fun trackToken(token: String, isFromFcm: Boolean, idWorker: String) {
        if (manager.hasNoTokenInStorage()) {
            pushRegisterAnalytics.trackTokenCreated(token, isFromFcm)
            pushRegisterLog.logTrackTokenCreated(token, Thread.currentThread().name, idWorker)
        } else {
            pushRegisterAnalytics.trackTokenUpdated(token, isFromFcm)
            pushRegisterLog.logTrackTokenUpdated(token, Thread.currentThread().name, idWorker)
        }
    }
}
