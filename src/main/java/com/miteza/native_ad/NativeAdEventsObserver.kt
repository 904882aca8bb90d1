package com.miteza.native_ad

import com.common.interfaces.ICustomEventNative
import com.common.interfaces.NativeAdEventsListener
import com.common.interfaces.NativeErrorInfo
import com.mopub.nativeads.garlavel.NativeAdSourceType

/**
 * One observer for the whole app: the in-house repositories report the native ad events of a
 * source type (gallery, comments ...) here, and it hands them to the listeners of that type.
 */
class NativeAdEventsObserver private constructor() {

    private val listeners = HashMap<NativeAdSourceType, MutableSet<NativeAdEventsListener>>()

    @Synchronized
    fun addListener(sourceType: NativeAdSourceType, listener: NativeAdEventsListener) {
        listeners.getOrPut(sourceType) { LinkedHashSet() }.add(listener)
    }

    @Synchronized
    fun removeListener(sourceType: NativeAdSourceType, listener: NativeAdEventsListener) {
        listeners[sourceType]?.remove(listener)
    }

    fun onNativeAdRequested(sourceType: NativeAdSourceType, placement: String) =
        listenersOf(sourceType).forEach { it.onNativeAdRequested(placement) }

    fun onNativeAdNetworkRequested(sourceType: NativeAdSourceType, event: ICustomEventNative, tierName: String) =
        listenersOf(sourceType).forEach { it.onNativeAdNetworkRequested(event, event.nativeAdType, tierName) }

    fun onNativeAdLoaded(sourceType: NativeAdSourceType, event: ICustomEventNative, tierName: String) =
        listenersOf(sourceType).forEach { it.onNativeAdLoaded(event, event.nativeAdType, tierName) }

    fun onNativeAdNetworkFailed(
        sourceType: NativeAdSourceType,
        event: ICustomEventNative,
        tierName: String,
        errorInfo: NativeErrorInfo
    ) = listenersOf(sourceType).forEach { it.onNativeAdNetworkFailed(event, event.nativeAdType, tierName, errorInfo) }

    fun onNativeAdFailed(sourceType: NativeAdSourceType, errorInfo: NativeErrorInfo) =
        listenersOf(sourceType).forEach { it.onNativeAdFailed(errorInfo) }

    /**
     * A copy, so a listener may remove itself while the event is handed on.
     */
    @Synchronized
    private fun listenersOf(sourceType: NativeAdSourceType): List<NativeAdEventsListener> =
        listeners[sourceType]?.toList().orEmpty()

    companion object {
        private val INSTANCE = NativeAdEventsObserver()

        @JvmStatic
        fun instance(): NativeAdEventsObserver = INSTANCE
    }
}
