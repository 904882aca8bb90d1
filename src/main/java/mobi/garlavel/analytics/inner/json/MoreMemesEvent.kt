/*
 * Event carrying a ready-made MoreMemesProperties under "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.MoreMemesProperties

class MoreMemesEvent(@SerializedName("properties") val properties: MoreMemesProperties) : InnerStatEvent()
