package co.`milavia`.bricks.ads.util

import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.privacy.ccpa.CcpaConsentWatcher

/**
 * The last step of every Google request: the user's CCPA consent (the IAB US privacy string that
 * the consent watcher keeps) goes to AdMob in its network extras, as in [GoogleUtils].
 */
object AdRequestConfigurator {

    fun configure(builder: AdRequest.Builder): AdRequest.Builder {
        val consent = Prefs.instance()?.getString(CcpaConsentWatcher.US_PRIVACY_STRING, null)
            ?: return builder
        val extras = Bundle()
        extras.putString(CcpaConsentWatcher.US_PRIVACY_STRING, consent)
        return builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
    }
}
