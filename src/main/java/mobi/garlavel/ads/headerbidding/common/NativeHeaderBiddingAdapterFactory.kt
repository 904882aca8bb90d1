package mobi.garlavel.ads.headerbidding.common

import co.`milavia`.bricks.ads.headerbidding.adapters.NativeHeaderBiddingAdapter
import mobi.garlavel.config.ProjectHeaderBiddingAdapters

/**
 * Builds one network's native bidder from the project's adapters, or none when the network is off
 * or its settings are incomplete.
 */
interface NativeHeaderBiddingAdapterFactory<T> {
    fun create(provider: ProjectHeaderBiddingAdapters): NativeHeaderBiddingAdapter<T>?

    /** The placement's ads go through MAX mediation; the factories build the same bidders. */
    fun create(provider: ProjectHeaderBiddingAdapters, isMaxMediationEnabled: Boolean): NativeHeaderBiddingAdapter<T>? =
        create(provider)
}
