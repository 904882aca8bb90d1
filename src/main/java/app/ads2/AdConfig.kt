/*
 * Overrides banner placement defaults: enabled, 20 retries and a 120000 ms timeout.
 */
package app.ads2

object AdConfig : AdPlacementDefaults {
	override val isEnabled: Boolean get() = true
	override val placementId: String get() = "YOUR_BANNER_PLACEMENT_ID"
	override val retryCount: Long get() = 20L
	override val timeoutMillis: Long get() = 120000L
}
