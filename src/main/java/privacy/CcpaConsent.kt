package privacy

import android.content.Context
import android.preference.PreferenceManager

/**
 * The CCPA (US privacy) string the user's choice left in the default preferences, under its IAB
 * name.
 */
class CcpaConsent private constructor() {

    fun getPrivacyString(context: Context): String? =
        PreferenceManager.getDefaultSharedPreferences(context).getString("IABUSPrivacy_String", null)

    companion object {
        @JvmStatic
        val instance = CcpaConsent()
    }
}
