/*
 * Pairs the messenger User with custom properties; both are required, though the custom web script
 * may be null.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.messenger.properties.User

class ContextProperties(
    @SerializedName("user") val user: User,
    @SerializedName("custom") val custom: CustomProperties
)
