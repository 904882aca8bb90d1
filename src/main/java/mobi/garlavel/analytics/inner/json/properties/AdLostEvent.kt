/*
 * A stat event that sends AdLostProperties, a single Ad, under "properties".
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent

class AdLostEvent(@SerializedName("properties") val properties: AdLostProperties) : InnerStatEvent()
