/*
 * A single-method interface that maps a possibly null Region to an endpoint string, so it can be
 * given as a lambda.
 */
package app.ads2

import mobi.garlavel.rest.content.Region

fun interface RegionEndpointProvider {
	fun getRegionEndpoint(region: Region?): String
}
