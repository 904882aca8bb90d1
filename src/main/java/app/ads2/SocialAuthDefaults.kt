/*
 * Declares social auth settings that default to disabled, a zero timeout and an empty client id
 * and app key.
 */
package app.ads2

interface SocialAuthDefaults {
	val isEnabled: Boolean get() = false
	val timeoutMillis: Long get() = 0L
	val clientId: String get() = ""
	val appKey: String get() = ""
}
