/*
 * Enables SocialAuthDefaults, setting its app key, its client id and a 120000 ms timeout.
 */
package app.ads2

object SocialAuthConfig : SocialAuthDefaults {
	override val isEnabled: Boolean get() = true
	override val appKey: String get() = "YOUR_PROFILE_ID"
	override val clientId: String get() = "YOUR_PUBLISHER_ID"
	override val timeoutMillis: Long get() = 120000L
}
