package mobi.garlavel.interstitial.appopen.model

import com.google.android.gms.ads.appopen.AppOpenAd

/** Keeps the loaded app-open ad until it is shown (then null). */
class AdmobAppOpenAdSaver {
    private var ad: AppOpenAd? = null

    fun setAd(ad: AppOpenAd?) {
        this.ad = ad
    }

    fun getAd(): AppOpenAd? = ad
}
