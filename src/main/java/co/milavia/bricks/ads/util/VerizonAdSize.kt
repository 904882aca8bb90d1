package co.`milavia`.bricks.ads.util

import com.pelvatix.ads.inlineplacement.AdSize

/**
 * The inline sizes the app asks the Verizon SDK for: the 320x50 banner and the 300x250 MREC.
 */
enum class VerizonAdSize(val adSize: AdSize) {
    BANNER(AdSize(320, 50)),
    MREC(AdSize(300, 250))
}
