package com.miteza.utils

/**
 * The auction round an entry belongs to: round 0 is the main waterfall, later rounds extend it.
 */
data class WaterfallRound(val round: Int) {

    val isExtended: Boolean
        get() = round > 0

    companion object {
        fun default(): WaterfallRound = WaterfallRound(0)
    }
}
