/*
 * Carries only the feed, which may be null, for an ad screen view.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Feed

class AdScreenViewedProperties(@SerializedName("feed") val feed: Feed?)
