/*
 * Event carrying a ready-made SdkInitializationTimeProperties under "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.SdkInitializationTimeProperties

class SdkInitializationTimeEvent(
    @SerializedName("properties") val properties: SdkInitializationTimeProperties
) : InnerStatEvent()
