/*
 * Puts a Feed, possibly null, under the "feed" key of event properties.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Feed

class MoreMemesProperties(@SerializedName("feed") val feed: Feed?)
