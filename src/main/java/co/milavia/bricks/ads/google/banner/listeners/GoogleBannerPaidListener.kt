package co.`milavia`.bricks.ads.google.banner.listeners

import co.`milavia`.bricks.ads.google.banner.rotation.GoogleBannerRotationAdView
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/**
 * One slot's paid events, handed to the rotation view with the listener that tells the slot.
 */
class GoogleBannerPaidListener(private val rotationAdView: GoogleBannerRotationAdView) : OnPaidEventListener {

    override fun onPaidEvent(value: AdValue) = rotationAdView.onAdGetPaid(this, value)
}
