/*
 * Reports its FeatureFlags switch as enabled, and holds a private version and timeout.
 */
package app.ads2

object VersionedFlags : FeatureFlags {
	override val isEnabled: Boolean get() = true
	private val version: String = "14"
	private val timeoutMillis: Long = 120000L
}
