/*
 * Enabled experiment with timeout 120000 and limit 20, overriding every AdExperimentConfig
 * default.
 */
package app.ads2

object Comments300x250Experiment: AdExperimentConfig {
    override fun isEnabled() = true
    override fun getTimeoutMs() = 120_000L
    override fun getExperimentName(): String {
        return "android_garlavel_300_250_comments_prod"
    }
    override fun getLimit() = 20L
}
