/*
 * Banner ad sources with their string tags; each tag equals the entry name except SmaatoHB, whose
 * tag contains a space.
 */
package com.miteza.util

enum class BannerAdType(val type: String) {
    Appodeal("Appodeal"),
    MiteZaHTML("MiteZaHTML"),
    AmazonHB("AmazonHB"),
    PrebidHB("PrebidHB"),
    SmaatoHB("Smaato HB"),
    Applovin("Applovin"),
    ApplovinAdaptive("ApplovinAdaptive"),
    ApplovinV2("ApplovinV2"),
}
