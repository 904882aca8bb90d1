package nativeads

/** Follows a native placement's ads: each ad's load and show, their failures, and the placement's errors and resets. */
interface NativeEventsListener {

    fun onNativeError(errorInfo: ErrorInfo)

    fun onNativeReset()

    fun onAdLoadFailed(eventNative: NativeEvent, adType: AdType, tierName: String, errorInfo: ErrorInfo)

    fun onAdLoaded(eventNative: NativeEvent, adType: AdType, tierName: String)

    fun onAdShowFailed(eventNative: NativeEvent, adType: AdType, tierName: String, errorInfo: ErrorInfo)

    fun onAdShown(eventNative: NativeEvent, adType: AdType, tierName: String)
}
