package com.miteza.waterfall

import com.miteza.view.baseAd.AdData

/**
 * One step of an in-house waterfall: the price it is tried at (its cpm) and the ad it loads.
 */
interface WaterfallEntry {
    val cmp: Double
    val adData: AdData
}
