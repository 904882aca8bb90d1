package mobi.garlavel.orm.dao

import mobi.garlavel.orm.entity.InAppPurchaseEntity

/** The store purchases the app has received, by purchase token. */
interface InAppPurchaseDao {

    fun query(purchaseToken: String): InAppPurchaseEntity?

    fun queryAll(): List<InAppPurchaseEntity>

    fun insert(purchase: InAppPurchaseEntity)

    fun delete(purchaseToken: String)
}
