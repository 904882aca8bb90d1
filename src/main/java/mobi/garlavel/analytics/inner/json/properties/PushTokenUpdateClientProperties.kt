/*
 * A Gson payload that holds only a push token, under "token", with no installation data.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.PushToken

class PushTokenUpdateClientProperties(
    @SerializedName("token") val token: PushToken
)
