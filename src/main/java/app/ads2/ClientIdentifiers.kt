/*
 * Declares the app id, key and redirect URL that AppConfig.clientIdentifiers must supply.
 */
package app.ads2

interface ClientIdentifiers {
	val appId: String
	val appKey: String
	val redirectUrl: String
}
