package co.`milavia`

/**
 * The layout a Facebook native ad is shown with, as the debug panel lets a tester choose it; kept
 * by its [value].
 */
enum class FacebookNativeAdType(val value: String) {
    DEFAULT("default");

    companion object {
        /** The type kept as [type]; an unknown or empty one is [DEFAULT]. */
        @JvmStatic
        fun getByType(type: String): FacebookNativeAdType = values().firstOrNull { it.value == type } ?: DEFAULT
    }
}
