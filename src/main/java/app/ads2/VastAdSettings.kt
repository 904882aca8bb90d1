/*
 * Enables VAST ads with lazy loading, a preload count of 480, a cache TTL of 320 and a 120000 ms
 * timeout, overriding every AdSettingsDefaults value.
 */
package app.ads2

object VastAdSettings : AdSettingsDefaults {
	override val isLazyLoad: Boolean get() = true
	override val preloadCount: Long get() = 480L
	override val isEnabled: Boolean get() = true
	override val refreshInterval: Long get() = 20L
	override val placementId: String get() = "YOUR_VAST_PLACEMENT_ID"
	override val cacheKeys: String get() = "hb_cache_host:,hb_cache_path:,hb_cache_id:"
	override val cacheTtl: Long get() = 320L
	override val urlFormat: String get() = "https://%s%s?uuid=%s"
	override val timeoutMillis: Long get() = 120000L
}
