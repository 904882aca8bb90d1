package com.miteza.webview

/**
 * Where an MRAID creative is placed: in the page (a banner) or over it.
 */
enum class PlacementType {
    INLINE,
    INTERSTITIAL
}
