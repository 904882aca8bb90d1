package mobi.garlavel.debugpanel.ads

import mobi.garlavel.app.prefs.Prefs

/**
 * The Facebook native ad type the debug panel chose for test ads (kept in prefs); "default" when
 * none was chosen.
 */
class FacebookNativeAdTypeManager(private val prefs: Prefs) {

    val facebookNativeAdType: String
        get() = prefs.getString(PREF_FACEBOOK_NATIVE_AD_TYPE, DEFAULT_TYPE) ?: DEFAULT_TYPE

    private companion object {
        const val PREF_FACEBOOK_NATIVE_AD_TYPE = "prefs.debug_panel.fb_native_ad_type"
        const val DEFAULT_TYPE = "default"
    }
}
