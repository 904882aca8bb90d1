/*
 * Enables SellerIdDefaults with seller id 14, and keeps the timeout at zero.
 */
package app.ads2

object SellerSettings2 : SellerIdDefaults {
	override val isEnabled: Boolean get() = true
	override val sellerId: String get() = "14"
	override val timeoutMillis: Long get() = 0L
}
