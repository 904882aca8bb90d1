/*
 * Implements every MoPubInterstitial.InterstitialAdListener callback with an empty body, so a
 * subclass needs no super call. Every parameter is nullable, so overrides must handle a null
 * interstitial and, in the two failure callbacks, a null MoPubErrorInfo.
 */
package mobi.garlavel.interstitial

import com.mopub.garlavel.MoPubErrorInfo
import com.mopub.mobileads.MoPubInterstitial

/**
 * An interstitial listener that ignores every callback; callers override the ones they wait for.
 */
open class DefaultInterstitialAdListener : MoPubInterstitial.InterstitialAdListener {
    override fun onInterstitialRequested(interstitial: MoPubInterstitial?) {}
    override fun onInterstitialNetworkRequested(interstitial: MoPubInterstitial?) {}
    override fun onInterstitialNetworkTimedout(interstitial: MoPubInterstitial?) {}
    override fun onInterstitialLoaded(interstitial: MoPubInterstitial?) {}
    override fun onInterstitialAlreadyLoaded(interstitial: MoPubInterstitial?) {}
    /**
     * The network failure and the final failure are separate callbacks, so overriding one does not
     * catch the other.
     */
    override fun onInterstitialNetworkFailed(interstitial: MoPubInterstitial?, errorInfo: MoPubErrorInfo?) {}
    override fun onInterstitialFailed(interstitial: MoPubInterstitial?, errorInfo: MoPubErrorInfo?) {}
    override fun onInterstitialShown(interstitial: MoPubInterstitial?) {}
    override fun onInterstitialClicked(interstitial: MoPubInterstitial?) {}
    override fun onInterstitialDismissed(interstitial: MoPubInterstitial?) {}
}
