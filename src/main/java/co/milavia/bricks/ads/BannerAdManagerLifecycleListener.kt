package co.`milavia`.bricks.ads

import android.view.ViewGroup

/**
 * Told of a banner manager's lifecycle: bound to and unbound from its frame, started, resumed or
 * paused, shown or hidden, destroyed.
 */
interface BannerAdManagerLifecycleListener {

    fun onBannerAdManagerBound(adFrame: ViewGroup?, adManager: BannerAdManagerBase)

    fun onBannerAdManagerUnbind(adFrame: ViewGroup?, adManager: BannerAdManagerBase)

    fun onBannerAdManagerStarted(adManager: BannerAdManagerBase)

    fun onBannerAdManagerResumedChanged(adManager: BannerAdManagerBase, resumed: Boolean)

    fun onBannerAdManagerVisibilityChanged(adManager: BannerAdManagerBase, visible: Boolean)

    fun onBannerAdManagerDestroyed(adManager: BannerAdManagerBase)
}
