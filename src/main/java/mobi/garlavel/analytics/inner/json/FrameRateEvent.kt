/*
 * Frame-rate event whose FrameRateProperties are passed in and written under "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.FrameRateProperties

class FrameRateEvent(@SerializedName("properties") val properties: FrameRateProperties) : InnerStatEvent()
