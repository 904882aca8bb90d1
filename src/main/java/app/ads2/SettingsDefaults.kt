/*
 * Interface of configuration getters whose defaults return false, zero or an empty string;
 * implementers override only the values they supply.
 */
package app.ads2

interface SettingsDefaults {
    fun isEnabled(): Boolean = false

    fun getTimeoutMs(): Long = 0L
    fun getPlacementId(): String = ""
    fun getAppKey(): String = ""

    fun getBidFloors(): String = ""
    fun getCacheExpiryMs(): Long = 0L

    fun getSourceName(): String = ""

    fun getMaxCacheSize(): Long = 0L

    fun getFallbackId(): String = ""
}
