package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Screen

/** A registration step, with the user who invited this one (an empty uid when nobody did). */
class RegistrationInvitingIdEvent(
    @SerializedName("properties") val properties: Properties
) : InnerStatEvent() {

    class Properties(
        @SerializedName("social") val social: Social,
        @SerializedName("screen") val screen: Screen
    )

    class Social(@SerializedName("inviting_id") val invitingId: String?)

    companion object {
        @JvmStatic
        fun of(referrerUid: String?, source: String) = RegistrationInvitingIdEvent(Properties(Social(referrerUid), Screen(source)))
    }
}
