package co.`milavia`.bricks.ads.util

import co.`milavia`.bricks.privacy.GdprState
import com.pelvatix.ads.DataPrivacy

object VerizonUtils {

    /**
     * The Verizon SDK's privacy data: GDPR scope and consent string from [state], the IAB CCPA
     * string as the app keeps it (null when the user has none).
     */
    @JvmStatic
    fun makeDataPrivacy(state: GdprState, ccpaConsentString: String?): DataPrivacy =
        DataPrivacy.Builder()
            .setGdprScope(state.isApplicable)
            .setGdprConsent(if (state.isConsentAvailable) state.consentString else null)
            .setCcpaPrivacy(ccpaConsentString)
            .build()

    /**
     * The app's "male"/"female" as the Verizon SDK's gender; anything else is "O" (other).
     */
    @JvmStatic
    fun getVerizonGender(userSex: String): String = when (userSex) {
        "male" -> "M"
        "female" -> "F"
        else -> "O"
    }
}
