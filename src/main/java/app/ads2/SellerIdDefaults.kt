/*
 * Has the same shape as SellerDefaults: a switch, timeout and seller id that default to off, zero
 * and empty.
 */
package app.ads2

interface SellerIdDefaults {
	val isEnabled: Boolean get() = false
	val timeoutMillis: Long get() = 0L
	val sellerId: String get() = ""
}
