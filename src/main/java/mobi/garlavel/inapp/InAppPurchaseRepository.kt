package mobi.garlavel.inapp

import com.android.billingclient.api.Purchase
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.orm.dao.InAppPurchaseDao
import mobi.garlavel.orm.entity.InAppPurchaseEntity

/**
 * The store's purchases that the app received: each is kept unvalidated until the server has
 * accepted it, so it is sent again after a failure or a restart.
 */
@Singleton
class InAppPurchaseRepository @Inject constructor(private val dao: InAppPurchaseDao) {

    fun save(purchase: Purchase) {
        if (dao.query(purchase.purchaseToken)?.validated == true) {
            return
        }
        dao.insert(InAppPurchaseEntity(purchase.purchaseToken, purchase.originalJson, purchase.signature, false))
    }

    fun markValidated(purchase: Purchase) {
        dao.insert(InAppPurchaseEntity(purchase.purchaseToken, purchase.originalJson, purchase.signature, true))
    }

    fun isValidated(purchaseToken: String): Boolean = dao.query(purchaseToken)?.validated == true

    fun fetchUnvalidated(): List<Purchase> =
        dao.queryAll().filter { !it.validated }.map { Purchase(it.originalJson, it.signature) }
}
