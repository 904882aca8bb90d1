/*
 * Holds up to two listeners, one plain BannerAdListener and one ExtendedBannerAdListener, and fans
 * banner events out to them. Events that both interfaces share go to the plain listener first and
 * then to the extended one. Events that only the extended interface defines go to the extended
 * listener alone.
 */
package com.miteza.view

import com.miteza.base_ad.BannerAdListener
import com.miteza.error.MiteZaErrorCode

open class BannerAdListenerWrapper : ExtendedBannerAdListener {

    private var plainListener: BannerAdListener? = null
    private var extendedListener: ExtendedBannerAdListener? = null

    /**
     * Drops both slots, after which every event becomes a no-op.
     */
    fun clear() {
        plainListener = null
        extendedListener = null
    }

    /**
     * The extended listener wins when both are set. A plain listener set alongside it is hidden
     * here but still receives the shared events.
     */
    val listener: BannerAdListener?
        get() = extendedListener ?: plainListener

    /**
     * Each kind replaces only its own slot. Passing null clears the plain slot and never the
     * extended one.
     */
    fun setListener(listener: BannerAdListener?) {
        if (listener is ExtendedBannerAdListener) {
            extendedListener = listener
        } else {
            plainListener = listener
        }
    }

    override fun onBannerCleared(banner: MiteZaView) {
        extendedListener?.onBannerCleared(banner)
    }

    override fun onBannerClicked(banner: MiteZaView) {
        plainListener?.onBannerClicked(banner)
        extendedListener?.onBannerClicked(banner)
    }

    override fun onBannerCollapsed(banner: MiteZaView) {
        plainListener?.onBannerCollapsed(banner)
        extendedListener?.onBannerCollapsed(banner)
    }

    override fun onBannerExpanded(banner: MiteZaView) {
        plainListener?.onBannerExpanded(banner)
        extendedListener?.onBannerExpanded(banner)
    }

    override fun onBannerFailed(banner: MiteZaView, errorCode: MiteZaErrorCode) {
        plainListener?.onBannerFailed(banner, errorCode)
        extendedListener?.onBannerFailed(banner, errorCode)
    }

    override fun onBannerLoaded(banner: MiteZaView) {
        plainListener?.onBannerLoaded(banner)
        extendedListener?.onBannerLoaded(banner)
    }

    override fun onBannerNetworkFailed(banner: MiteZaView, errorCode: MiteZaErrorCode) {
        extendedListener?.onBannerNetworkFailed(banner, errorCode)
    }

    override fun onBannerNetworkRequested(banner: MiteZaView) {
        extendedListener?.onBannerNetworkRequested(banner)
    }

    override fun onBannerNetworkTimed(banner: MiteZaView) {
        extendedListener?.onBannerNetworkTimed(banner)
    }

    override fun onBannerRequested(banner: MiteZaView) {
        extendedListener?.onBannerRequested(banner)
    }

    override fun onBannerShown(banner: MiteZaView) {
        extendedListener?.onBannerShown(banner)
    }
}
