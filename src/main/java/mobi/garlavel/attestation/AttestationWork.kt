package mobi.garlavel.attestation

import android.content.Context
import androidx.work.WorkerParameters
import javax.inject.Inject
import mobi.garlavel.di.Injector
import mobi.garlavel.di.component.AppComponent
import mobi.garlavel.safenet.SafetyNetManager
import mobi.garlavel.util.workmanager.BaseWork

/**
 * Attests the device (SafetyNetManager) in the background. WorkManager creates the work, so it
 * injects itself through the root graph (AppComponent.injectAttestationWork).
 */
class AttestationWork(context: Context, workerParams: WorkerParameters) : BaseWork(context, workerParams) {

    @Inject
    lateinit var safetyNetManager: SafetyNetManager

    override fun performWork(params: WorkerParameters): Result {
        (Injector.getAppComponent() as AppComponent).injectAttestationWork(this)
        safetyNetManager.init()
        return Result.success()
    }
}
