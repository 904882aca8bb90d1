/*
 * Experiment settings defaulting to disabled, zero timeout, empty name, limit -1.
 */
package app.ads2

interface ExperimentConfig {
    fun isEnabled(): Boolean { return false }
    fun getTimeoutMs(): Long { return 0 }
    fun getExperimentName(): String { return "" }
    fun getLimit(): Long { return -1L }
}
