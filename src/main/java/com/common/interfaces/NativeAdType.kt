package com.common.interfaces

/**
 * The kinds of native ads of the in-house native pipeline, per placement (feed, comments,
 * replies).
 */
enum class NativeAdType {
    InHouseNative,
    InHouseNativeComments,
    InHouseNativeReplies,
    ApplovinMediation,
    ApplovinMediationComments,
    ApplovinMediationReplies,
    AdmobNative
}
