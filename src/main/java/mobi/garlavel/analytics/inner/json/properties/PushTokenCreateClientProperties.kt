/*
 * A Gson payload that pairs a push token with the installation data, under the JSON keys "token"
 * and "installation".
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.InstallationData
import mobi.garlavel.analytics.inner.json.models.PushToken

class PushTokenCreateClientProperties(
    @SerializedName("token") val token: PushToken,
    @SerializedName("installation") val installation: InstallationData
)
