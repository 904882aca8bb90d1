/*
 * Enables SellerDefaults with seller id 14, and the timeout stays zero.
 */
package app.ads2

object SellerSettingsFallback : SellerDefaults {
	override val isEnabled: Boolean get() = true
	override val sellerId: String get() = "14"
	override val timeoutMillis: Long get() = 0L
}
