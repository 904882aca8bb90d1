/*
 * Enables the shuffle channel outside variant A only if the primary ad network config allows it.
 * The channel id defaults to channel-shuffle.
 */
package app.experiments

import app.ads2.AdNetworks
import mobi.garlavel.app.settings.entities.BaseExperiment

class ShuffleChannelSettings : BaseExperiment("12_06_24_shuffle_channel") {
    val channelId: String by parameter("channel_id", "channel-shuffle")

    val isExpEnabled: Boolean
        get() = !isVariantA && AdNetworks.getPrimaryConfig().isShuffleChannelAvailable()
}
