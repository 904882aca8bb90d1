/*
 * Turns AdMob banner callbacks into AdAnalyticData events for GoogleBannerManager. Each callback
 * looks up the creative id bundle stored for the banner's view tree in GoogleAdCreativeIdBridge,
 * and prefers that bundle's tier name over one read from the AdView with gson. Clicks and
 * impressions on a view that is not VISIBLE are soft-failed and dropped. Paid events convert
 * micros to currency units before reporting.
 */
package co.`milavia`.bricks.ads.google.banner

import android.view.View
import android.view.ViewGroup

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.AdAnalyticData
import co.`milavia`.bricks.ads.common.WrongRevenueTracker
import co.`milavia`.bricks.ads.google.AdmobCreativeId
import co.`milavia`.bricks.ads.google.getTierName

import com.common.interfaces.AdCreativeIdBundle
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson

class GoogleBannerAnalytics(
        private val googleBannerManager: GoogleBannerManager,
        private val gson: Gson,
        private val wrongRevenueTracker: WrongRevenueTracker
) {

    private companion object {
        private const val BANNER_AD_TYPE = "banner"
        /**
         * valueMicros divided by this gives whole units, so 2500 micros becomes 0.0025.
         */
        private const val REVENUE_DIV = 1000000
    }

    /**
     * Checks children in order. A child's own bundle wins; otherwise a ViewGroup child's subtree
     * is searched, and the first bundle found is returned, or null if none is found.
     */
    private fun findCreativeId(viewGroup: ViewGroup): AdCreativeIdBundle? {
        val bridge = GoogleAdCreativeIdBridge.getInstance()
        for (i in 0 until viewGroup.childCount) {
            val nextView = viewGroup.getChildAt(i)
            bridge.getCreativeId(nextView)?.let { return it }
            if (nextView !is ViewGroup) {
                continue
            }
            findCreativeId(nextView)?.let { return it }
        }
        return null
    }

    fun onAdClicked(adView: AdView) {
        if (adView.visibility != View.VISIBLE) {
            SoftAssert.fail("onAdClicked called with hide ad")
            return
        }
        val creativeIdBundle: AdCreativeIdBundle? = findCreativeId(adView)
        googleBannerManager.onBannerClicked(
            AdAnalyticData(
                view = adView,
                adType = BANNER_AD_TYPE,
                adCreativeIdBundle = creativeIdBundle,
                tierName = creativeIdBundle?.tierName ?: adView.getTierName(gson),
            )
        )
    }

    fun onAdFailedToLoad(adView: AdView, error: LoadAdError) {
        // Failures carry no bundle lookup or ad type, only the view and the error with its
        // message.
        googleBannerManager.onBannerNetworkFailed(
            AdAnalyticData(view = adView, errorMessage = error.message, error = error)
        )
    }

    fun onAdGetPaid(adView: AdView, adValue: AdValue) {
        val tierName = adView.getTierName(gson)
        // PRECISE is soft-failed but its value is still used. UNKNOWN is reported to
        // wrongRevenueTracker with the tier name, or an empty string if there is none, and no paid
        // event is sent. Any other type soft-fails and also sends nothing.
        val value = when (adValue.precisionType) {
            AdValue.PrecisionType.ESTIMATED -> adValue.valueMicros
            AdValue.PrecisionType.PRECISE -> {
                SoftAssert.fail("Precision type is PRECISE")
                adValue.valueMicros
            }

            AdValue.PrecisionType.PUBLISHER_PROVIDED -> adValue.valueMicros
            AdValue.PrecisionType.UNKNOWN -> {
                wrongRevenueTracker.trackWrongRevenue(tierName.orEmpty())
                return
            }

            else -> {
                SoftAssert.fail("Precision type is not correct")
                return
            }
        }
        val revenue = value.toDouble().div(REVENUE_DIV)
        val foundBundle = findCreativeId(adView)
        // The found bundle is reused only if it already carries revenuePerView. Otherwise a new
        // AdmobCreativeId holds this revenue and the found bundle's creative id, which is null
        // when no bundle was found.
        val adCreativeIdBundle =
            foundBundle?.takeIf { it.revenuePerView != null } ?: AdmobCreativeId(
                revenue,
                foundBundle?.adCreativeId
            )

        // The tier name of the chosen bundle, if set, beats the one read from the view.
        googleBannerManager.onBannerGetPaid(
            AdAnalyticData(
                view = adView,
                adType = BANNER_AD_TYPE,
                adCreativeIdBundle = adCreativeIdBundle,
                tierName = adCreativeIdBundle.tierName ?: tierName,
            )
        )
    }

    fun onAdImpression(adView: AdView) {
        if (adView.visibility != View.VISIBLE) {
            SoftAssert.fail("onAdImpression called with hide ad")
            return
        }
        val creativeIdBundle: AdCreativeIdBundle? = findCreativeId(adView)
        googleBannerManager.onBannerShown(
            AdAnalyticData(
                view = adView,
                adType = BANNER_AD_TYPE,
                adCreativeIdBundle = creativeIdBundle,
                tierName = creativeIdBundle?.tierName ?: adView.getTierName(gson),
            )
        )
    }

    fun onAdLoaded(adView: AdView) {
        // Unlike clicks and impressions, loads are reported whatever the view's visibility.
        val creativeIdBundle: AdCreativeIdBundle? = findCreativeId(adView)
        googleBannerManager.onBannerLoaded(
            AdAnalyticData(
                view = adView,
                adType = BANNER_AD_TYPE,
                adCreativeIdBundle = creativeIdBundle,
                tierName = creativeIdBundle?.tierName ?: adView.getTierName(gson),
            )
        )
    }
}
