/*
 * Writes the push registration's steps to the log under one tag, each line ending with the thread
 * and work id in brackets. Created, updated and sent tokens go at info level through the shared
 * formatter, and a failed send goes as a warning with the throwable attached.
 */
package mobi.garlavel.jobs.logs

import javax.inject.Inject
import timber.log.Timber

/**
 * The push registration's steps in the app's log, with the thread and the work that ran them.
 */
class PushRegisterLog @Inject constructor() {

    fun logUpdateTokenStateSuccess(token: String, thread: String, idWorker: String) =
        log("token sent: $token", thread, idWorker)

    fun logErrorRxChain(error: Throwable, thread: String, idWorker: String) =
        Timber.tag(TAG).w(error, "token not sent [%s, %s]", thread, idWorker)

    fun logTrackTokenCreated(token: String, thread: String, idWorker: String) =
        log("token created: $token", thread, idWorker)

    fun logTrackTokenUpdated(token: String, thread: String, idWorker: String) =
        log("token updated: $token", thread, idWorker)

    private fun log(message: String, thread: String, idWorker: String) =
        Timber.tag(TAG).i("%s [%s, %s]", message, thread, idWorker)

    private companion object {
        const val TAG = "PushRegister"
    }
}
