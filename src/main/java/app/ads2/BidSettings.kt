/*
 * Bid settings that default to disabled, zero timeout and empty strings, so implementers override
 * only what they need.
 */
package app.ads2

interface BidSettings {
    fun isEnabled(): Boolean { return false }
    fun getTimeoutMs(): Long { return 0 }
    fun getAccountId(): String { return "" }
    fun getPublisherId(): String { return "" }
    fun getPriceJson(): String { return "" }
}
