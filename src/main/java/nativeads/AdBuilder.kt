package nativeads

/**
 * The layout settings of a native or VAST ad row, built by the island's ad factories.
 */
class AdBuilder(layoutId: Int = 0) : NativeAdParams<AdBuilder>(layoutId)
