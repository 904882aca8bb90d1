package com.common.interfaces

/**
 * What an ad item of a feed holds: a loaded native ad, or a placeholder that keeps its place.
 */
enum class AdItemType {
    NATIVE_AD_ITEM,
    FAKE_NATIVE_AD
}
