/*
 * Interface whose defaults return false, 0, an empty string and -1 unless overridden.
 */
package app.ads2

interface FeatureDefaults {
    fun isEnabled(): Boolean = false
    fun getTimeoutMs(): Long = 0L
    fun getPlacementId(): String = ""
    fun getRefreshLimit(): Long = -1L
}
