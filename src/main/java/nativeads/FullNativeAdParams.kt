package nativeads

/**
 * The layout settings of a full (double VAST) native ad, built by FullNativeAdFactory and the
 * replies' VAST builder.
 */
class FullNativeAdParams(layoutId: Int = 0) : NativeAdParams<FullNativeAdParams>(layoutId)
