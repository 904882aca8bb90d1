package com.miteza.base_ad

import com.miteza.error.MiteZaErrorInfo

/**
 * The ad that an AdViewController loads for: it hears of each network request and its outcome.
 */
interface MiteZaAd {
    fun adNetworkRequested()
    fun adNetworkTimed()
    fun adNetworkFailed(errorInfo: MiteZaErrorInfo)
    fun onAdFailed(errorInfo: MiteZaErrorInfo)
}
