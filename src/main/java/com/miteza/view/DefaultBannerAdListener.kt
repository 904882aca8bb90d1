package com.miteza.view

import com.miteza.error.MiteZaErrorCode

/**
 * No-op base so subclasses override only the events they need. It covers both the extended events
 * and the ones inherited from BannerAdListener (clicked, collapsed, expanded, failed, loaded).
 */
open class DefaultBannerAdListener : ExtendedBannerAdListener {

    override fun onBannerCleared(banner: MiteZaView) {
        // Default empty implementation
    }

    override fun onBannerClicked(banner: MiteZaView) {
        // Default empty implementation
    }

    override fun onBannerCollapsed(banner: MiteZaView) {
        // Default empty implementation
    }

    override fun onBannerExpanded(banner: MiteZaView) {
        // Default empty implementation
    }

    override fun onBannerFailed(banner: MiteZaView, errorCode: MiteZaErrorCode) {
        // Default empty implementation
    }

    override fun onBannerLoaded(banner: MiteZaView) {
        // Default empty implementation
    }

    override fun onBannerNetworkFailed(banner: MiteZaView, errorCode: MiteZaErrorCode) {
        // Default empty implementation
    }

    override fun onBannerNetworkRequested(banner: MiteZaView) {
        // Default empty implementation
    }

    override fun onBannerNetworkTimed(banner: MiteZaView) {
        // Default empty implementation
    }

    override fun onBannerRequested(banner: MiteZaView) {
        // Default empty implementation
    }

    override fun onBannerShown(banner: MiteZaView) {
        // Default empty implementation
    }
}
