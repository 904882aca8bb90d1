/*
 * An event carrying one adapter's status, which Gson writes under "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

class AdmobAdapterStatusEvent(
    @SerializedName("properties") val properties: AdmobAdapterStatusProperties
) : InnerStatEvent()
