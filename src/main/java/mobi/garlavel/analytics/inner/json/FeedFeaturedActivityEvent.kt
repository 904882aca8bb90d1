/*
 * Event for activity on the featured feed, carrying a ready-made FeedFeaturedActivityProperties
 * under "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.FeedFeaturedActivityProperties

class FeedFeaturedActivityEvent(
    @SerializedName("properties") val properties: FeedFeaturedActivityProperties
) : InnerStatEvent()
