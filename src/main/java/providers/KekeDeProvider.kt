package providers

/** The secondary provider of its project ([app.ads2.AdNetworks]). */
class KekeDeProvider : SecondaryProvider
