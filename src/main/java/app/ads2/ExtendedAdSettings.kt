/*
 * Holds every BidSettings member plus four more. All default to false, zero or empty, so
 * implementers override only the values they use.
 */
package app.ads2

interface ExtendedAdSettings {
    fun isEnabled(): Boolean { return false }
    fun getTimeoutMs(): Long { return 0 }
    fun getAccountId(): String { return "" }
    fun getPublisherId(): String { return "" }
    fun getPriceJson(): String { return "" }
    fun getRefreshIntervalSec(): Long { return 0L }
    fun getVastUrlTemplate(): String { return "" }
    fun getCacheDurationMs(): Long { return 0L }
    fun getParamKeys(): String { return "" }
}
