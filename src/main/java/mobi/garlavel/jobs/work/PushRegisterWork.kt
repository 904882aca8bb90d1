/*
 * Runs the push token send inside WorkManager. It reads the token and the FCM flag from the input
 * that WorkRunner.runPushRegister writes under the two keys below, with the flag defaulting to
 * false. It then hands them, with this work's id, to the coworker taken from Injector and maps the
 * coworker's outcome to a WorkManager result.
 */
package mobi.garlavel.jobs.work

import android.content.Context
import androidx.work.WorkerParameters
import mobi.garlavel.di.Injector
import mobi.garlavel.jobs.coworkers.PushRegisterCoworker
import mobi.garlavel.util.workmanager.BaseWork

/**
 * Sends the received push token to the server ([PushRegisterCoworker]); tried again while it is
 * not sent.
 */
class PushRegisterWork(context: Context, workerParams: WorkerParameters) : BaseWork(context, workerParams) {

    override fun performWork(params: WorkerParameters): Result {
        val coworker = Injector.entry<PushRegisterCoworker>("pushRegisterCoworker")
        return coworker.doWork(
            applicationContext,
            params.inputData.getString(KEY_TOKEN),
            params.inputData.getBoolean(KEY_FROM_FCM, false),
            id.toString()
        ).toWorkResult()
    }

    companion object {
        const val KEY_TOKEN = "mobi.garlavel.jobs.work.PushRegisterWork.TOKEN"
        const val KEY_FROM_FCM = "mobi.garlavel.jobs.work.PushRegisterWork.FROM_FCM"
    }
}
