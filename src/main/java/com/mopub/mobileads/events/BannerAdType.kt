package com.mopub.mobileads.events

/**
 * The kind of banner that a banner event is about: the network or header-bidding source that
 * served it, or an empty response. Its name is the tier name reports use when no other is known.
 */
enum class BannerAdType(private val tierName: String) {
    AmazonHB("AmazonHB"),
    PrebidHB("PrebidHB"),
    SmaatoHB("Smaato HB"),
    Appodeal("Appodeal"),
    Applovin("Applovin"),
    ApplovinV2("ApplovinV2"),
    ApplovinAdaptive("ApplovinAdaptive"),
    MiteZaHTML("MiteZaHTML"),
    MopubHTML("MopubHTML"),
    EmptyResponse("EmptyResponse");

    fun getName(): String = tierName

    companion object {
        /**
         * The type of the base ad class a response names; MoPub's own markup (an "adm" or HTML
         * response) and unknown classes are MopubHTML, and no class without markup is an
         * empty response.
         */
        @JvmStatic
        fun fromAdapterClass(className: String?, isHtml: Boolean): BannerAdType {
            val simpleName = className?.substringAfterLast('.') ?: return if (isHtml) MopubHTML else EmptyResponse
            return when {
                simpleName.startsWith("Amazon") -> AmazonHB
                simpleName.startsWith("Prebid") -> PrebidHB
                simpleName.startsWith("Smaato") -> SmaatoHB
                simpleName.startsWith("Appodeal") -> Appodeal
                simpleName.startsWith("Applovin", ignoreCase = true) -> when {
                    simpleName.contains("Adaptive") -> ApplovinAdaptive
                    simpleName.contains("V2") -> ApplovinV2
                    else -> Applovin
                }
                else -> MopubHTML
            }
        }
    }
}
