/*
 * Declares what a flavour's project config must supply and gives no default, so an implementation
 * overrides every member; the last three are providers that work out a value on each call instead
 * of holding one.
 */
package app.ads2

import mobi.garlavel.international.domain.RegionCode

/** What a flavour's project config holds: its build, hosts, keys, regions and providers. */
interface AppFlavorConfig {
	val isSandboxMode: Boolean
	val isProductionBuild: Boolean
	val isRecommendationsEnabled: Boolean
	val isSharedElementsEnabled: Boolean
	val internalHostPatterns: List<String>
	val appLinkHostPatterns: List<String>
	val appLinkHost: String
	val packageName: String
	val apiVersion: String
	val baseUrl: String
	val clientIdentifiers: ClientIdentifiers
	val flavorName: String
	val buildNumber: String
	/**
	 * Only these three strings may be null.
	 */
	val appName: String?
	val appSecret: String?
	val apiKey: String?
	val supportedRegions: List<RegionCode>
	val regionEndpointProvider: RegionEndpointProvider
	val regionalUrlProvider: RegionalUrlProvider
	val userAgent: UserAgentProvider
}
