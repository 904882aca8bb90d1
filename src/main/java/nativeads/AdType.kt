package nativeads

/** The kind of a native ad in a feed. */
enum class AdType {
    NATIVE,
    VAST,
    MREC
}
