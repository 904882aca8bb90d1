package app.ads.sdk.mediation.networks

import android.content.Context
import android.preference.PreferenceManager

/**
 * The networks' shared settings: the GDPR flag the SDKs read under its IAB name, and the MoPub
 * keywords ("key:value,key:value") as a map.
 */
object AdUtils {

    private const val IS_GDPR_SUBJECT = "IABConsent_SubjectToGDPR"

    fun applyGdpr(context: Context, isGdprApplicable: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
            .putString(IS_GDPR_SUBJECT, if (isGdprApplicable) "1" else "0")
            .apply()
    }

    /** "m_age:30,m_gender:f" gives {m_age=30, m_gender=f}; a pair without a colon is left out. */
    fun parseKeywords(keywords: String): Map<String, String> =
        keywords.split(',')
            .mapNotNull { pair ->
                val colon = pair.indexOf(':')
                if (colon <= 0) null else pair.substring(0, colon).trim() to pair.substring(colon + 1).trim()
            }
            .toMap()
}
