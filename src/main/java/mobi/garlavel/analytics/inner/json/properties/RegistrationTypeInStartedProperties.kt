/*
 * A Gson payload with the same field, social and screen keys as RegistrationErrorViewedProperties,
 * but with no error.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.RegistrationInvitingIdEvent
import mobi.garlavel.analytics.inner.json.models.RegistrationField
import mobi.garlavel.analytics.inner.json.models.Screen

class RegistrationTypeInStartedProperties(
    @SerializedName("field") val field: RegistrationField,
    @SerializedName("social") val social: RegistrationInvitingIdEvent.Social,
    @SerializedName("screen") val screen: Screen
)
