package com.google.mobileads

/**
 * The mediation slot's server parameter (JSON): the MoPub unit to load and the tier it stands for.
 */
data class MopubBannerData(val unitId: String, val tierName: String)
