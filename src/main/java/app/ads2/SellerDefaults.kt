/*
 * Declares seller settings that default to disabled, a zero timeout and an empty seller id.
 */
package app.ads2

interface SellerDefaults {
	val isEnabled: Boolean get() = false
	val timeoutMillis: Long get() = 0L
	val sellerId: String get() = ""
}
