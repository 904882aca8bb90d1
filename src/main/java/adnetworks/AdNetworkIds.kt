package adnetworks

/** The ad networks that the island's mediation factory starts, as its initializer map keys them. */
object AdNetworkIds {
    enum class Network {
        GOOGLE,
        FACEBOOK,
        FACEBOOK_BIDDING,
        SMAATO,
        AMAZON,
        PREBID,
        INMOBI,
        MITERIX,
        APPODEAL,
        APPLOVIN,
        MINTEGRAL,
        NIMBUS,
        GRAVITE,
        YANDEX,
        MY_TARGET,
    }
}
