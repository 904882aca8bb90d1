/*
 * Reports OptionalFeature2 as enabled, and holds a private app key and client id.
 */
package app.ads2

object SecondarySocialAuthConfig : OptionalFeature2 {
	private val appKey: String = "YOUR_SECONDARY_PROFILE_ID"
	override val isEnabled: Boolean get() = true
	private val clientId: String = "YOUR_PUBLISHER_ID"
}
