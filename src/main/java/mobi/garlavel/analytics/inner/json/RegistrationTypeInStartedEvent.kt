/*
 * Event carrying a ready-made RegistrationTypeInStartedProperties under "properties", built by the
 * caller.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.RegistrationTypeInStartedProperties

class RegistrationTypeInStartedEvent(
    @SerializedName("properties") val properties: RegistrationTypeInStartedProperties
) : InnerStatEvent()
