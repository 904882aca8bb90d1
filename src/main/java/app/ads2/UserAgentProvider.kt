/*
 * A single-method interface that formats a user agent string for a possibly null Region.
 */
package app.ads2

import mobi.garlavel.rest.content.Region

fun interface UserAgentProvider {
	fun formatUserAgent(region: Region?): String
}
