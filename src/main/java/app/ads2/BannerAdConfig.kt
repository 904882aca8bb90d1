/*
 * Internal FeatureDefaults object that overrides all four defaults: enabled, a 120000 ms timeout,
 * a fixed placement id and a refresh limit of 20.
 */
package app.ads2

internal object BannerAdConfig: FeatureDefaults {

    override fun isEnabled(): Boolean = true

    override fun getTimeoutMs(): Long = 120000L

    override fun getPlacementId(): String = "YOUR_PLACEMENT_ID"

    override fun getRefreshLimit(): Long = 20L
}
