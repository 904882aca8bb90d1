/*
 * Experiment settings defaulting to disabled, zero timeout, empty name, limit -1.
 */
package app.ads2

interface AdExperimentConfig {
    fun isEnabled(): Boolean = false
    fun getTimeoutMs(): Long { return 0 }
    fun getExperimentName(): String { return "" }
    fun getLimit(): Long { return -1L }
}
