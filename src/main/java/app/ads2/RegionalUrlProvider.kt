package app.ads2

import mobi.garlavel.rest.content.Region

/** A project's URL for the user's region, as [RegionEndpointProvider] gives its endpoint. */
fun interface RegionalUrlProvider {
	fun getRegionalUrl(region: Region?): String
}
