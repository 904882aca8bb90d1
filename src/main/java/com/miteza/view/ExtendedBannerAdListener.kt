/*
 * Adds callbacks to BannerAdListener for request, network request, timeout, network failure, show
 * and clear events, which BannerAdListenerWrapper passes only to extended listeners.
 */
package com.miteza.view

import com.miteza.base_ad.BannerAdListener
import com.miteza.error.MiteZaErrorCode

interface ExtendedBannerAdListener : BannerAdListener {
    fun onBannerCleared(banner: MiteZaView)

    fun onBannerNetworkFailed(banner: MiteZaView, errorCode: MiteZaErrorCode)

    fun onBannerNetworkRequested(banner: MiteZaView)

    fun onBannerNetworkTimed(banner: MiteZaView)

    fun onBannerRequested(banner: MiteZaView)

    fun onBannerShown(banner: MiteZaView)
}
