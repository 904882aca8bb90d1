package com.miteza.base_ad

import com.miteza.error.MiteZaErrorCode
import com.miteza.view.MiteZaView

/**
 * Every callback receives the MiteZaView that raised the event.
 */
interface  BannerAdListener{

    fun onBannerLoaded(banner: MiteZaView)
    fun onBannerExpanded(banner: MiteZaView)
    fun onBannerCollapsed(banner: MiteZaView)
    fun onBannerFailed(banner: MiteZaView, errorCode: MiteZaErrorCode)
    fun onBannerClicked(banner: MiteZaView)
}
