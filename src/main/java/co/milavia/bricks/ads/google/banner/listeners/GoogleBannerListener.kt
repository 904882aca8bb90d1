package co.`milavia`.bricks.ads.google.banner.listeners

import co.`milavia`.bricks.ads.google.banner.rotation.GoogleBannerRotationAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * One slot's AdMob banner events, handed to the rotation view with the listener that tells the
 * slot.
 */
class GoogleBannerListener(private val rotationAdView: GoogleBannerRotationAdView) : AdListener() {

    override fun onAdLoaded() = rotationAdView.onAdLoaded(this)

    override fun onAdFailedToLoad(error: LoadAdError) = rotationAdView.onAdFailedToLoad(this, error)

    override fun onAdClicked() = rotationAdView.onAdClicked(this)
}
