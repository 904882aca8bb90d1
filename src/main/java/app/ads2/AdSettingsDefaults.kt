/*
 * Declares ad settings that default to off: no lazy load, no preload, empty strings, zero timeout
 * and cache TTL, and a refresh interval of -1.
 */
package app.ads2

interface AdSettingsDefaults {
	val isLazyLoad: Boolean get() = false
	val preloadCount: Long get() = 0L
	val refreshInterval: Long get() = -1L
	val timeoutMillis: Long get() = 0L
	val isEnabled: Boolean get() = false
	val placementId: String get() = ""
	val urlFormat: String get() = ""
	val cacheKeys: String get() = ""
	val cacheTtl: Long get() = 0L
}
