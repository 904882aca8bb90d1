/*
 * Event for a double native ad screen being viewed, with AdScreenViewedProperties passed in
 * ready-made and written under "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.AdScreenViewedProperties

class DoubleNativeAdScreenViewedEvent(
    @SerializedName("properties") val properties: AdScreenViewedProperties
) : InnerStatEvent()
