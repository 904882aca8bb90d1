/*
 * Each code pairs a fixed number reported to analytics with a readable message.
 */
package com.miteza.error

/**
 * Why an in-house ad failed; [intCode] is the number reported to analytics.
 */
enum class MiteZaErrorCode(val intCode: Int, val message: String) {
    /**
     * The numbers are explicit, 0 to 14 in declaration order, so moving a constant does not change
     * what analytics receive.
     */
    NO_FILL(0, "No ads found."),
    NETWORK_NO_FILL(1, "Third-party network failed to provide an ad."),
    NETWORK_TIMEOUT(2, "Third-party network failed to respond in a timely manner."),
    NETWORK_INVALID_STATE(3, "Third-party network failed due to invalid internal state."),
    NETWORK_EXPIRED(4, "Third-party network ad expired before it was shown."),
    ADAPTER_NOT_FOUND(5, "Unable to find the adapter class."),
    ADAPTER_CONFIGURATION_ERROR(6, "The adapter was configured incorrectly."),
    INLINE_LOAD_ERROR(7, "Inline ad failed to load."),
    INLINE_SHOW_ERROR(8, "Inline ad failed to show."),
    EXPIRED(9, "Ad expired since it was not shown within the time limit."),
    CACHE_LIMIT_REACHED(10, "Too many ads are cached."),
    RENDER_PROCESS_GONE_WITH_CRASH(11, "The render process of the ad's web view crashed."),
    RENDER_PROCESS_GONE_UNSPECIFIED(12, "The render process of the ad's web view was killed."),
    INTERNAL_ERROR(13, "Unable to serve ad due to invalid internal state."),
    UNSPECIFIED(14, "Unspecified error.");

    /**
     * A code put into a string reads as its sentence, not its constant name.
     */
    override fun toString(): String = message
}
