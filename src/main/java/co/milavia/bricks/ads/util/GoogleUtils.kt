package co.`milavia`.bricks.ads.util

import android.content.Context
import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.privacy.ccpa.CcpaConsentWatcher

/**
 * Google requests with the user's CCPA consent (the IAB US privacy string that the consent
 * watcher keeps), handed to AdMob in its network extras.
 */
object GoogleUtils {

    @JvmStatic
    fun getIabCcpaConsentString(context: Context): String? =
        Prefs.instance()?.getString(CcpaConsentWatcher.US_PRIVACY_STRING, null)

    @JvmStatic
    fun createAdRequestWithNetworkExtrasBundle(consentStatus: String?): AdRequest.Builder {
        val extras = Bundle()
        if (consentStatus != null) extras.putString(CcpaConsentWatcher.US_PRIVACY_STRING, consentStatus)
        return AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
    }
}
