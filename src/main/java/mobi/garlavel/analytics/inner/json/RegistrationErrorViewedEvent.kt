/*
 * Registration-error-viewed event, carrying a ready-made RegistrationErrorViewedProperties under
 * "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.RegistrationErrorViewedProperties

class RegistrationErrorViewedEvent(
    @SerializedName("properties") val properties: RegistrationErrorViewedProperties
) : InnerStatEvent()
