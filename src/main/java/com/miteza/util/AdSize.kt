package com.miteza.util

/**
 * The size, in dp, a waterfall banner is requested at.
 */
enum class AdSize(val width: Int, val height: Int) {
    AD_320x50(320, 50),
    AD_ADAPTIVE_100(320, 100),
    AD_ADAPTIVE_65(320, 65),
}
