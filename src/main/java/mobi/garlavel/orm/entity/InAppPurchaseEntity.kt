package mobi.garlavel.orm.entity

/**
 * A store purchase kept until the server has validated it: the store's purchase JSON and
 * signature, under its purchase token.
 */
class InAppPurchaseEntity(
    val purchaseToken: String,
    val originalJson: String,
    val signature: String,
    val validated: Boolean
)
