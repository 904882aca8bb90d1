package com.miteza.native_ad

import com.common.interfaces.IBaseNativeAd

/**
 * A loaded native ad of the in-house pipeline. Once destroyed it is shown no more.
 */
class NativeAd(val baseNativeAd: IBaseNativeAd) {

    var isDestroyed: Boolean = false
        private set

    fun destroy() {
        isDestroyed = true
    }
}
