package mobi.garlavel.jobs.coworkers

import androidx.annotation.WorkerThread
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.inapp.GarlaVelBillingClient
import mobi.garlavel.inapp.InAppPurchaseRepository

/**
 * Sends a store purchase that the server has not accepted yet (its first validation failed) to the
 * server again, from the purchase repository; tried again later while the server does not accept it.
 */
@Singleton
class InAppsTransactionCoworker @Inject constructor(
    private val billingClient: GarlaVelBillingClient,
    private val purchaseRepository: InAppPurchaseRepository
) : Coworker {

    /** [purchaseToken] names the purchase; one that is validated already (or unknown) is done. */
    @WorkerThread
    fun sendTransaction(purchaseToken: String): CoworkResult {
        val purchase = purchaseRepository.fetchUnvalidated().firstOrNull { it.purchaseToken == purchaseToken }
            ?: return CoworkResult.Success
        return try {
            billingClient.validate(purchase).blockingAwait()
            CoworkResult.Success
        } catch (e: RuntimeException) {
            CoworkResult.Retry
        }
    }
}
