/*
 * A Gson payload for a registration error, with the field, the Social value nested in
 * RegistrationInvitingIdEvent, the error and the screen, each under its own JSON key.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.RegistrationInvitingIdEvent
import mobi.garlavel.analytics.inner.json.models.RegistrationError
import mobi.garlavel.analytics.inner.json.models.RegistrationField
import mobi.garlavel.analytics.inner.json.models.Screen

class RegistrationErrorViewedProperties(
    @SerializedName("field") val field: RegistrationField,
    @SerializedName("social") val social: RegistrationInvitingIdEvent.Social,
    @SerializedName("error") val error: RegistrationError,
    @SerializedName("screen") val screen: Screen
)
