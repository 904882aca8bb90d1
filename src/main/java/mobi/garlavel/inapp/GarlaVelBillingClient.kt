package mobi.garlavel.inapp

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.jobs.configuration.JobRunnerProxy

/**
 * The app's side of the store's billing: connects to it, asks for the products' details, starts
 * a purchase and hands each bought purchase to the server for validation (kept in the purchase
 * repository until the server accepts it; one it refuses is sent again by a background work), then
 * acknowledges it to the store (a boost, bought again and again, is consumed instead).
 */
@Singleton
class GarlaVelBillingClient @Inject constructor(
    private val application: Application,
    private val purchaseRepository: InAppPurchaseRepository,
    private val serverClient: InAppServerClient,
    private val jobRunnerProxy: JobRunnerProxy,
    private val notificationHandler: InAppNotificationHandler,
    secondJobRunnerProxy: JobRunnerProxy,
    private val analyticsManager: InAppAnalyticsManager,
    private val billingClientFactory: BillingClientFactory
) : PurchasesUpdatedListener {

    private val client: BillingClient by lazy { billingClientFactory.create(application, this) }

    private val purchaseUpdates = PublishSubject.create<PurchaseUpdate>()

    /** Connects to the store, unless connected already. */
    fun connect(): Completable = Completable.create { emitter ->
        if (client.isReady) {
            emitter.onComplete()
            return@create
        }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    emitter.onComplete()
                } else {
                    emitter.tryOnError(BillingException(result.responseCode, result.debugMessage))
                }
            }

            override fun onBillingServiceDisconnected() {
                emitter.tryOnError(BillingException(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "disconnected"))
            }
        })
    }

    fun skuDetails(skus: List<String>, type: String): Single<List<SkuDetails>> = connect().andThen(
        Single.create { emitter ->
            val params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(type).build()
            client.querySkuDetailsAsync(params) { result, details ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    emitter.onSuccess(details ?: emptyList())
                } else {
                    emitter.tryOnError(BillingException(result.responseCode, result.debugMessage))
                }
            }
        }
    )

    /**
     * Starts the store's purchase of the product and completes with the purchase once the server
     * has validated it; fails with a [BillingException] when the store refuses or the user
     * cancels.
     */
    fun purchase(activity: Activity, details: SkuDetails, placement: String): Single<Purchase> =
        connect().andThen(Single.defer {
            val updates = purchaseUpdates
                .filter { it.sku == null || it.sku == details.sku }
                .firstOrError()
                .flatMap { update ->
                    val purchase = update.purchase
                    if (purchase == null) {
                        Single.error(BillingException(update.responseCode, update.message))
                    } else {
                        // a purchase the server did not take now is sent again in the background
                        validate(purchase)
                            .doOnError { jobRunnerProxy.runner().runInAppsBackendTransaction(purchase.purchaseToken) }
                            .toSingleDefault(purchase)
                    }
                }
            analyticsManager.onPurchaseStarted(details, placement)
            val result = client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                analyticsManager.onPurchaseError(details.sku, result.debugMessage, result.responseCode)
                Single.error(BillingException(result.responseCode, result.debugMessage))
            } else {
                updates
            }
        })

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchases.isNullOrEmpty()) {
            analyticsManager.onPurchaseError(null, result.debugMessage, result.responseCode)
            purchaseUpdates.onNext(PurchaseUpdate(null, null, result.responseCode, result.debugMessage))
            return
        }
        purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { purchase ->
            purchaseRepository.save(purchase)
            analyticsManager.onPurchaseAccepted(purchase)
            purchaseUpdates.onNext(PurchaseUpdate(purchase.skus.firstOrNull(), purchase, result.responseCode, result.debugMessage))
        }
    }

    /** Sends the purchase to the server; once accepted it is marked validated and finished in the store. */
    fun validate(purchase: Purchase): Completable = serverClient.validate(purchase)
        .andThen(Completable.fromAction {
            purchaseRepository.markValidated(purchase)
            finish(purchase)
            notificationHandler.showPurchaseValidated(purchase.skus.firstOrNull() ?: "")
        })

    /** Sends again the purchases that the server has not accepted yet (after a failure or a restart). */
    fun validatePending(): Completable = Observable.fromIterable(purchaseRepository.fetchUnvalidated())
        .concatMapCompletable { validate(it).onErrorComplete() }

    /** The purchases the store holds for this user, as the store tells them. */
    fun storePurchases(type: String): Single<List<Purchase>> = connect().andThen(Single.create { emitter ->
        client.queryPurchasesAsync(type) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                emitter.onSuccess(purchases)
            } else {
                emitter.tryOnError(BillingException(result.responseCode, result.debugMessage))
            }
        }
    })

    private fun finish(purchase: Purchase) {
        if (purchase.skus.contains(InAppManager.SKU_CONTENT_BOOST)) {
            client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { _, _ -> }
        } else if (!purchase.isAcknowledged) {
            client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { }
        }
    }

    private class PurchaseUpdate(val sku: String?, val purchase: Purchase?, val responseCode: Int, val message: String)
}

/** The store's answer when it did not sell: its response code (e.g. USER_CANCELED) and message. */
class BillingException(val responseCode: Int, message: String?) : Exception(message) {

    val isCanceled: Boolean
        get() = responseCode == BillingClient.BillingResponseCode.USER_CANCELED
}
