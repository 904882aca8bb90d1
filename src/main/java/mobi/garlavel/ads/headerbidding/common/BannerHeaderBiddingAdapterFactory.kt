package mobi.garlavel.ads.headerbidding.common

import co.`milavia`.bricks.ads.headerbidding.adapters.BannerHeaderBiddingAdapter
import mobi.garlavel.config.ProjectHeaderBiddingAdapters

/**
 * Builds one network's banner bidder from the project's adapters, or none when the network is off
 * or its settings are incomplete.
 */
interface BannerHeaderBiddingAdapterFactory<T> {
    fun create(provider: ProjectHeaderBiddingAdapters): BannerHeaderBiddingAdapter<T>?
}
