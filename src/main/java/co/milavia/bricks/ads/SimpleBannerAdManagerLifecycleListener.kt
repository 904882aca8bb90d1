/*
 * Gives every banner lifecycle callback an empty body, so a subclass overrides only the events it
 * reacts to and the rest are ignored.
 */
package co.`milavia`.bricks.ads

import android.view.ViewGroup

/**
 * A [BannerAdManagerLifecycleListener] that ignores every event; override the ones needed.
 */
open class SimpleBannerAdManagerLifecycleListener : BannerAdManagerLifecycleListener {

    /**
     * Bind and unbind both receive a nullable frame, so an override must handle a null adFrame.
     */
    override fun onBannerAdManagerBound(adFrame: ViewGroup?, adManager: BannerAdManagerBase) {}

    override fun onBannerAdManagerUnbind(adFrame: ViewGroup?, adManager: BannerAdManagerBase) {}

    override fun onBannerAdManagerStarted(adManager: BannerAdManagerBase) {}

    override fun onBannerAdManagerResumedChanged(adManager: BannerAdManagerBase, resumed: Boolean) {}

    override fun onBannerAdManagerVisibilityChanged(adManager: BannerAdManagerBase, visible: Boolean) {}

    override fun onBannerAdManagerDestroyed(adManager: BannerAdManagerBase) {}
}
