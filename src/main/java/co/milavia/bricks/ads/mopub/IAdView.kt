/*
 * Callbacks for a banner view of type V covering load, failure, click, expand, collapse and
 * lifecycle steps, plus banning or permitting adapters by class name.
 */
package co.`milavia`.bricks.ads.mopub

import android.view.View

interface IAdView<V : View>{
    fun onAdLoaded(banner: V)
    fun onAdLoadFailed(banner: V)
    fun onAdClicked(banner: V)
    fun onDestroy()
    fun onPauseAd(goesToBackground: Boolean)
    fun onResumeAd()
    fun onStartAd()
    fun onBannerExpanded(banner: V)
    fun onBannerCollapsed(banner: V)

    fun banAdapter(adapterClassName: String)
    fun permitAdapter(adapterClassName: String)
}
