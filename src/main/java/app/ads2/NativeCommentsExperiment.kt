/*
 * Enabled experiment with timeout 120000 and limit 20, overriding every ExperimentConfig default.
 */
package app.ads2

object NativeCommentsExperiment: ExperimentConfig {
    override fun isEnabled(): Boolean = true
    override fun getTimeoutMs(): Long = 120000L
    override fun getExperimentName(): String = "android_garlavel_native_comments_test"
    override fun getLimit(): Long = 20L
}
