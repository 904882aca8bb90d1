package mobi.garlavel.analytics.flyer.repository

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs

/** Keeps who invited this install (an app invite's referrer), for registration events and screens. */
class AppsFlyerConversionAttrsRepository @Inject constructor(private val prefs: Prefs) {

    fun saveAfReferrerName(name: String?) = prefs.putString(Prefs.APPSFLYER_REFERRER_USER_NAME, name)

    fun saveAfReferrerUid(uid: String?) = prefs.putString(Prefs.APPSFLYER_REFERRER_USER_UID, uid)

    fun saveAfReferrerImageUrl(url: String?) = prefs.putString(Prefs.APPSFLYER_REFERRER_IMAGE_URL, url)

    fun saveAfDeeplink(deeplink: String?) = prefs.putString(Prefs.APPSFLYER_REFERRER_DEEPLINK, deeplink)
}
